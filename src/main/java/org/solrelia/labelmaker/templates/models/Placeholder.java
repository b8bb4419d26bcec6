/*
 * Holds one placeholder entry read by Gson: its identifier, id, user label and custom class. All
 * four are Strings bound to underscore-prefixed JSON keys, with no checks on set.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Placeholder {

    @SerializedName("_placeholderIdentifier")
    @Expose
    private String placeholderIdentifier;
    /**
     * Separate from placeholderIdentifier; both are plain strings, and nothing here ties one to
     * the other or checks that either is present.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_userLabel")
    @Expose
    private String userLabel;
    @SerializedName("_customClass")
    @Expose
    private String customClass;

    public String getPlaceholderIdentifier() {
        return placeholderIdentifier;
    }

    public void setPlaceholderIdentifier(String placeholderIdentifier) {
        this.placeholderIdentifier = placeholderIdentifier;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public String getCustomClass() {
        return customClass;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

}
