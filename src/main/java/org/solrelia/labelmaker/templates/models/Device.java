/*
 * Gson model for a device entry: "_id" and "_orientation" fill two string fields by reflection,
 * and either stays null when its key is missing.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_orientation")
    @Expose
    private String orientation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

}
