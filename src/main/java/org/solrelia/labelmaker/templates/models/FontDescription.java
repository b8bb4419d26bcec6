/*
 * Gson fills the five string fields by reflection from the JSON keys in their annotations, and a
 * key that is absent leaves its field null.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Font of a Label; name is the font file's name without extension.
 */
public class FontDescription {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_name")
    @Expose
    private String name;
    /**
     * Family is kept apart from name; nothing here derives one from the other.
     */
    @SerializedName("_family")
    @Expose
    private String family;
    /**
     * Point size stays text: "_pointSize": "17" gives getPointSize() "17", so a reader parses it
     * to get 17 and must handle null when the key is missing.
     */
    @SerializedName("_pointSize")
    @Expose
    private String pointSize;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getPointSize() {
        return pointSize;
    }

    public void setPointSize(String pointSize) {
        this.pointSize = pointSize;
    }

}
