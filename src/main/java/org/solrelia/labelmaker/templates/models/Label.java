/*
 * Describes one text label from a template layout as Gson reads it. Nested objects carry its
 * frame, runtime attributes, autoresizing mask, font, colour and a nil entry. The remaining
 * underscore-prefixed keys become String fields such as text, alignment, line break mode and id.
 * Instances come either from Gson through the empty constructor or from the long constructor, and
 * every part can later be swapped through setters; nothing is validated or derived.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Label {

    /**
     * Rect__ and AutoresizingMask__ (two underscores) are types of their own, separate from the
     * single-underscore ones ImageView uses; keep the right one when moving code between the two
     * classes.
     */
    @SerializedName("rect")
    @Expose
    private Rect__ rect;
    /**
     * Not among the constructor's parameters, so a Label built with the long constructor has null
     * here until setUserDefinedRuntimeAttributes is called; its accessors sit at the end of the
     * class.
     */
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask__ autoresizingMask;
    @SerializedName("fontDescription")
    @Expose
    private FontDescription fontDescription;
    @SerializedName("color")
    @Expose
    private Color color;
    /**
     * Bound to the literal key "nil"; its content is whatever the Nil type holds, and this class
     * neither reads nor interprets it.
     */
    @SerializedName("nil")
    @Expose
    private Nil nil;
    /**
     * Switch-like attributes such as opaque and userInteractionEnabled are strings, not booleans,
     * so tests on them compare text, and a missing key gives null.
     */
    @SerializedName("_opaque")
    @Expose
    private String opaque;
    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    @SerializedName("_horizontalHuggingPriority")
    @Expose
    private String horizontalHuggingPriority;
    @SerializedName("_verticalHuggingPriority")
    @Expose
    private String verticalHuggingPriority;
    @SerializedName("_fixedFrame")
    @Expose
    private String fixedFrame;
    /**
     * The label text is kept verbatim, including empty text; no length limit or escaping is
     * applied here.
     */
    @SerializedName("_text")
    @Expose
    private String text;
    /**
     * Alignment, line break mode and baseline adjustment are stored as the raw string values from
     * the file, with no enum or range check.
     */
    @SerializedName("_textAlignment")
    @Expose
    private String textAlignment;
    @SerializedName("_lineBreakMode")
    @Expose
    private String lineBreakMode;
    @SerializedName("_baselineAdjustment")
    @Expose
    private String baselineAdjustment;
    /**
     * A textual flag that is not parsed, so any value, even an unexpected one, is kept and written
     * back unchanged when Gson serializes the object.
     */
    @SerializedName("_adjustsFontSizeToFit")
    @Expose
    private String adjustsFontSizeToFit;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * No args constructor for use in serialization
     *
     */
    public Label() {
    }

    /**
     *
     * @param text
     * @param textAlignment
     * @param fixedFrame
     * @param fontDescription
     * @param autoresizingMask
     * @param id
     * @param lineBreakMode
     * @param verticalHuggingPriority
     * @param horizontalHuggingPriority
     * @param translatesAutoresizingMaskIntoConstraints
     * @param baselineAdjustment
     * @param opaque
     * @param contentMode
     * @param userInteractionEnabled
     * @param rect
     * @param nil
     * @param color
     * @param adjustsFontSizeToFit
     */
    public Label(Rect__ rect, AutoresizingMask__ autoresizingMask, FontDescription fontDescription, Color color, Nil nil, String opaque, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String text, String textAlignment, String lineBreakMode, String baselineAdjustment, String adjustsFontSizeToFit, String translatesAutoresizingMaskIntoConstraints, String id) {
        // Thirteen of the eighteen arguments are Strings, in the order opaque,
        // userInteractionEnabled, contentMode, horizontal priority, vertical priority, fixedFrame,
        // text, textAlignment, lineBreakMode, baselineAdjustment, adjustsFontSizeToFit, the
        // translates flag, id. A swap still compiles and only shows up as wrong values.
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.fontDescription = fontDescription;
        this.color = color;
        this.nil = nil;
        this.opaque = opaque;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.text = text;
        this.textAlignment = textAlignment;
        this.lineBreakMode = lineBreakMode;
        this.baselineAdjustment = baselineAdjustment;
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

    public Rect__ getRect() {
        return rect;
    }

    public void setRect(Rect__ rect) {
        this.rect = rect;
    }

    public AutoresizingMask__ getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask__ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    /**
     * Returns the stored FontDescription reference, not a copy; the same holds for every getter of
     * a nested object here.
     */
    public FontDescription getFontDescription() {
        return fontDescription;
    }

    public void setFontDescription(FontDescription fontDescription) {
        this.fontDescription = fontDescription;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Nil getNil() {
        return nil;
    }

    public void setNil(Nil nil) {
        this.nil = nil;
    }

    public String getOpaque() {
        return opaque;
    }

    public void setOpaque(String opaque) {
        this.opaque = opaque;
    }

    public String getUserInteractionEnabled() {
        return userInteractionEnabled;
    }

    public void setUserInteractionEnabled(String userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public String getHorizontalHuggingPriority() {
        return horizontalHuggingPriority;
    }

    public void setHorizontalHuggingPriority(String horizontalHuggingPriority) {
        this.horizontalHuggingPriority = horizontalHuggingPriority;
    }

    public String getVerticalHuggingPriority() {
        return verticalHuggingPriority;
    }

    public void setVerticalHuggingPriority(String verticalHuggingPriority) {
        this.verticalHuggingPriority = verticalHuggingPriority;
    }

    public String getFixedFrame() {
        return fixedFrame;
    }

    public void setFixedFrame(String fixedFrame) {
        this.fixedFrame = fixedFrame;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getLineBreakMode() {
        return lineBreakMode;
    }

    public void setLineBreakMode(String lineBreakMode) {
        this.lineBreakMode = lineBreakMode;
    }

    public String getBaselineAdjustment() {
        return baselineAdjustment;
    }

    public void setBaselineAdjustment(String baselineAdjustment) {
        this.baselineAdjustment = baselineAdjustment;
    }

    public String getAdjustsFontSizeToFit() {
        return adjustsFontSizeToFit;
    }

    public void setAdjustsFontSizeToFit(String adjustsFontSizeToFit) {
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
    }

    public String getTranslatesAutoresizingMaskIntoConstraints() {
        return translatesAutoresizingMaskIntoConstraints;
    }

    public void setTranslatesAutoresizingMaskIntoConstraints(String translatesAutoresizingMaskIntoConstraints) {
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Callers should null-check the result before reading runtime attributes from it.
     */
    public UserDefinedRuntimeAttributes__1 getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

}
