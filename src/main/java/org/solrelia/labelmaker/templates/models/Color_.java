/*
 * Has the same eight fields and JSON keys as Color but is a separate type, so Gson picks this
 * class wherever a field is declared as Color_ and the two can't stand in for each other. Gson
 * writes the fields directly by reflection; each value stays the string found in the JSON, and any
 * key that is absent leaves its field null.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Background colour of a View, as component strings (0..1).
 */
public class Color_ {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_red")
    @Expose
    private String red;
    @SerializedName("_green")
    @Expose
    private String green;
    @SerializedName("_blue")
    @Expose
    private String blue;
    /**
     * Alpha is text like the rest: "_alpha": "1" yields "1", and a colour whose JSON omits the key
     * gets null here, not a default of fully opaque.
     */
    @SerializedName("_alpha")
    @Expose
    private String alpha;
    @SerializedName("_white")
    @Expose
    private String white;
    @SerializedName("_colorSpace")
    @Expose
    private String colorSpace;
    @SerializedName("_customColorSpace")
    @Expose
    private String customColorSpace;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public String getWhite() {
        return white;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public String getCustomColorSpace() {
        return customColorSpace;
    }

    public void setCustomColorSpace(String customColorSpace) {
        this.customColorSpace = customColorSpace;
    }

}
