/*
 * Shares the layout of Rect and Rect_, yet Gson only builds this type for fields declared as
 * Rect__. Each field comes straight from its annotated JSON key by reflection, and a key that is
 * absent leaves the field null.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Frame of a Label. Values are kept as the strings found in the JSON.
 */
public class Rect__ {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_x")
    @Expose
    private String x;
    @SerializedName("_y")
    @Expose
    private String y;
    @SerializedName("_width")
    @Expose
    private String width;
    /**
     * Height is text like the rest; "_height": "21" yields "21", and a reader turns it into 21
     * before using it as a size.
     */
    @SerializedName("_height")
    @Expose
    private String height;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
