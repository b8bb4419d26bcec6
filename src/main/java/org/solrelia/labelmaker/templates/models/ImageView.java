/*
 * Describes one image view from a template layout as Gson reads it: a frame rectangle, an
 * autoresizing mask, and string attributes such as content mode, hugging priorities, image name
 * and id. An instance is either built empty for Gson or filled in one call through the full
 * constructor. After that, each part is read or replaced through getters and setters with no
 * checks.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageView {

    /**
     * Nested objects stay null when their key is missing from the JSON, so getRect and
     * getAutoresizingMask need a null check before use.
     */
    @SerializedName("rect")
    @Expose
    private Rect_ rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask_ autoresizingMask;
    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    /**
     * Priorities are kept as text, not numbers; any arithmetic or comparison needs parsing first,
     * and a missing key leaves null.
     */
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
     * Holds the image reference exactly as written in the JSON; nothing in this class loads or
     * resolves it.
     */
    @SerializedName("_image")
    @Expose
    private String image;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    /**
     * The id is stored as given; uniqueness within a document is not enforced here.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * No args constructor for use in serialization
     *
     */
    public ImageView() {
    }

    /**
     *
     * @param fixedFrame
     * @param contentMode
     * @param autoresizingMask
     * @param id
     * @param image
     * @param horizontalHuggingPriority
     * @param userInteractionEnabled
     * @param verticalHuggingPriority
     * @param rect
     * @param translatesAutoresizingMaskIntoConstraints
     */
    public ImageView(Rect_ rect, AutoresizingMask_ autoresizingMask, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String image, String translatesAutoresizingMaskIntoConstraints, String id) {
        // Eight of the ten parameters are Strings in a fixed order (userInteractionEnabled,
        // contentMode, horizontal then vertical priority, fixedFrame, image, the translates flag,
        // id). Swapped arguments therefore still compile and silently land in the wrong fields.
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.image = image;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

    /**
     * Returns the stored reference, not a copy, like every getter for a nested object in this
     * class.
     */
    public Rect_ getRect() {
        return rect;
    }

    public void setRect(Rect_ rect) {
        this.rect = rect;
    }

    public AutoresizingMask_ getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask_ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

}
