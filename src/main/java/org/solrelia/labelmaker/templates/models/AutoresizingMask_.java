/*
 * Reads a mask entry from the underscore-prefixed JSON keys _key, _flexibleMaxX and _flexibleMaxY.
 * All values stay strings, and its fields match AutoresizingMask__ exactly.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask_ {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_flexibleMaxX")
    @Expose
    private String flexibleMaxX;
    @SerializedName("_flexibleMaxY")
    @Expose
    private String flexibleMaxY;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFlexibleMaxX() {
        return flexibleMaxX;
    }

    public void setFlexibleMaxX(String flexibleMaxX) {
        this.flexibleMaxX = flexibleMaxX;
    }

    public String getFlexibleMaxY() {
        return flexibleMaxY;
    }

    public void setFlexibleMaxY(String flexibleMaxY) {
        this.flexibleMaxY = flexibleMaxY;
    }

}
