/*
 * Reads an autoresizing-mask entry from JSON keys that begin with an underscore: a key plus
 * width-sizable and height-sizable values. All three are kept as strings rather than booleans,
 * with plain accessors.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_widthSizable")
    @Expose
    private String widthSizable;
    @SerializedName("_heightSizable")
    @Expose
    private String heightSizable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWidthSizable() {
        return widthSizable;
    }

    public void setWidthSizable(String widthSizable) {
        this.widthSizable = widthSizable;
    }

    public String getHeightSizable() {
        return heightSizable;
    }

    public void setHeightSizable(String heightSizable) {
        this.heightSizable = heightSizable;
    }

}
