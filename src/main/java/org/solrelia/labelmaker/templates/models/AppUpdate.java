/*
 * Holds the app-update block decoded by Gson: whether to show an update, whether to force it, a
 * list of specific versions and the current version string. Any field whose key is missing stays
 * null, and unboxing a null Boolean throws a NullPointerException.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppUpdate {

    @SerializedName("showUpdate")
    @Expose
    private Boolean showUpdate;
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;
    /**
     * Elements are typed as Object, so Gson fills them with its generic decoded values, such as
     * numbers, strings or maps.
     */
    @SerializedName("specificVersions")
    @Expose
    private List<Object> specificVersions = null;
    @SerializedName("currentVersion")
    @Expose
    private String currentVersion;

    public Boolean getShowUpdate() {
        return showUpdate;
    }

    public void setShowUpdate(Boolean showUpdate) {
        this.showUpdate = showUpdate;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public List<Object> getSpecificVersions() {
        return specificVersions;
    }

    public void setSpecificVersions(List<Object> specificVersions) {
        this.specificVersions = specificVersions;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

}
