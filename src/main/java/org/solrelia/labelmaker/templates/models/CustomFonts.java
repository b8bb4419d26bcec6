package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry per custom font file; "array" may hold one object or an array in the JSON.
 */
public class CustomFonts {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("array")
    @Expose
    private Array[] array;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Array[] getArray() {
        return array;
    }

    public void setArray(Array[] array) {
        this.array = array;
    }

}
