/*
 * Describes one view as Gson reads it: a frame rectangle, a resize mask, subviews, a color, size
 * metrics, a layout guide, runtime attributes and a point, each held in its own model class. It
 * also holds plain string attributes whose JSON keys start with an underscore. Gson builds the
 * nested objects along with the view in one pass. Any key missing from the input leaves the
 * matching field null.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class View {

    @SerializedName("rect")
    @Expose
    private Rect rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask autoresizingMask;
    @SerializedName("subviews")
    @Expose
    private Subviews subviews;
    /**
     * The field is typed as Color_. Only the JSON key "color" decides which input value is stored
     * here.
     */
    @SerializedName("color")
    @Expose
    private Color_ color;
    @SerializedName("freeformSimulatedSizeMetrics")
    @Expose
    private FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics;
    @SerializedName("viewLayoutGuide")
    @Expose
    private ViewLayoutGuide viewLayoutGuide;
    /**
     * This field holds the list-based wrapper, not the single-object
     * UserDefinedRuntimeAttributes__1. The value under "userDefinedRuntimeAttribute" inside it
     * must therefore be a JSON array when it is read through View.
     */
    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes userDefinedRuntimeAttributes;
    @SerializedName("point")
    @Expose
    private Point point;
    /**
     * Keys that begin with an underscore carry plain string attributes, and the Java fields drop
     * that underscore, so contentMode is read from "_contentMode".
     */
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    /**
     * The value is stored as text exactly as read. Nothing here parses it or checks that it is
     * unique.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Together with _customModule and _customModuleProvider below, this is just a string copied
     * from the input; no class lookup or loading happens in this model.
     */
    @SerializedName("_customClass")
    @Expose
    private String customClass;
    @SerializedName("_customModule")
    @Expose
    private String customModule;
    @SerializedName("_customModuleProvider")
    @Expose
    private String customModuleProvider;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public AutoresizingMask getAutoresizingMask() {
        return autoresizingMask;
    }

    public void setAutoresizingMask(AutoresizingMask autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public Subviews getSubviews() {
        return subviews;
    }

    public void setSubviews(Subviews subviews) {
        this.subviews = subviews;
    }

    /**
     * Returns the Color_ object as Gson built it, or null if the view had no "color" key.
     */
    public Color_ getColor() {
        return color;
    }

    public void setColor(Color_ color) {
        this.color = color;
    }

    public FreeformSimulatedSizeMetrics getFreeformSimulatedSizeMetrics() {
        return freeformSimulatedSizeMetrics;
    }

    public void setFreeformSimulatedSizeMetrics(FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics) {
        this.freeformSimulatedSizeMetrics = freeformSimulatedSizeMetrics;
    }

    public ViewLayoutGuide getViewLayoutGuide() {
        return viewLayoutGuide;
    }

    public void setViewLayoutGuide(ViewLayoutGuide viewLayoutGuide) {
        this.viewLayoutGuide = viewLayoutGuide;
    }

    /**
     * May return null when the key is absent. The list inside may also be null, so a caller needs
     * two checks before iterating.
     */
    public UserDefinedRuntimeAttributes getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomClass() {
        return customClass;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

    public String getCustomModule() {
        return customModule;
    }

    public void setCustomModule(String customModule) {
        this.customModule = customModule;
    }

    public String getCustomModuleProvider() {
        return customModuleProvider;
    }

    public void setCustomModuleProvider(String customModuleProvider) {
        this.customModuleProvider = customModuleProvider;
    }

}
