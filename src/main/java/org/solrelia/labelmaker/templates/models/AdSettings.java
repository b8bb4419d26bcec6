/*
 * Maps the JSON keys frequency, isEnabled and idsDictionary onto fields through Gson, with plain
 * accessors. All three are reference types, so each stays null when its key is missing, and
 * unboxing a missing value throws a NullPointerException.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdSettings {

    @SerializedName("frequency")
    @Expose
    private Integer frequency;
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    @SerializedName("idsDictionary")
    @Expose
    private IdsDictionary idsDictionary;

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public IdsDictionary getIdsDictionary() {
        return idsDictionary;
    }

    public void setIdsDictionary(IdsDictionary idsDictionary) {
        this.idsDictionary = idsDictionary;
    }

}
