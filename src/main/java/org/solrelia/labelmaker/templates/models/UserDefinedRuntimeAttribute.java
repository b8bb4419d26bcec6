/*
 * Gson model for one attribute entry: "_type", "_keyPath" and "_value" fill three string fields by
 * reflection, each null when its key is missing.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttribute {

    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_keyPath")
    @Expose
    private String keyPath;
    /**
     * Held as text whatever "_type" says; nothing here converts it or checks it against the type.
     */
    @SerializedName("_value")
    @Expose
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
