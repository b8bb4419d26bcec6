/*
 * Carries tag metadata read by Gson: a current-version string and a list of localized language
 * codes, both stored exactly as read.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsInfo {

    @SerializedName("currentVer")
    @Expose
    private String currentVer;
    /**
     * Left null when the key is missing; getLocalizedLangsCodes returns this same list, not a
     * copy.
     */
    @SerializedName("localizedLangsCodes")
    @Expose
    private List<String> localizedLangsCodes = null;

    public String getCurrentVer() {
        return currentVer;
    }

    public void setCurrentVer(String currentVer) {
        this.currentVer = currentVer;
    }

    public List<String> getLocalizedLangsCodes() {
        return localizedLangsCodes;
    }

    public void setLocalizedLangsCodes(List<String> localizedLangsCodes) {
        this.localizedLangsCodes = localizedLangsCodes;
    }

}
