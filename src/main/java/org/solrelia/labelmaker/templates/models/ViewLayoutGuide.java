/*
 * Gson model holding the strings from "_key" and "_id", set by reflection and each null when its
 * key is absent.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewLayoutGuide {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_id")
    @Expose
    private String id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
