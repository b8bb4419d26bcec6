package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A custom font file (key) and the font name it holds (string). The name clashes with
 * kotlin.Array, so Kotlin files import it under an alias.
 */
public class Array {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("string")
    @Expose
    private String string;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

}
