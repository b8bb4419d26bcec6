/*
 * Holds the iCloud sync section of the help FAQ, where three question texts act as JSON keys, each
 * bound to a list of answer strings. Fields start as empty lists, so keys missing from the JSON
 * read back as empty, not null, when Gson uses the no-args constructor.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ICloudSync {

    @SerializedName("Who can use iCloud sync?")
    @Expose
    private List<String> whoCanUseICloudSync = new ArrayList<>();
    @SerializedName("How to turn on/off iCloud sync?")
    @Expose
    private List<String> howToTurnOnOffICloudSync = new ArrayList<>();
    @SerializedName("How to sync a draft?")
    @Expose
    private List<String> howToSyncADraft = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public ICloudSync() {
    }

    /**
     * Keeps the given lists themselves, so later changes the caller makes to them show through the
     * getters. Null arguments are stored as null.
     */
    public ICloudSync(List<String> whoCanUseICloudSync, List<String> howToTurnOnOffICloudSync, List<String> howToSyncADraft) {
        this.whoCanUseICloudSync = whoCanUseICloudSync;
        this.howToTurnOnOffICloudSync = howToTurnOnOffICloudSync;
        this.howToSyncADraft = howToSyncADraft;
    }

    public List<String> getWhoCanUseICloudSync() {
        return whoCanUseICloudSync;
    }

    public void setWhoCanUseICloudSync(List<String> whoCanUseICloudSync) {
        this.whoCanUseICloudSync = whoCanUseICloudSync;
    }

    public List<String> getHowToTurnOnOffICloudSync() {
        return howToTurnOnOffICloudSync;
    }

    public void setHowToTurnOnOffICloudSync(List<String> howToTurnOnOffICloudSync) {
        this.howToTurnOnOffICloudSync = howToTurnOnOffICloudSync;
    }

    public List<String> getHowToSyncADraft() {
        return howToSyncADraft;
    }

    public void setHowToSyncADraft(List<String> howToSyncADraft) {
        this.howToSyncADraft = howToSyncADraft;
    }

}
