/*
 * Holds the general-questions section of the help FAQ, mapping four question texts used as JSON
 * keys to lists of answer strings. Gson populates it by reflection after calling the no-args
 * constructor, so the empty-list initializers act as defaults for keys missing from the JSON. Code
 * can also build it with the four-argument constructor or the setters, which store list references
 * without copying.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeneralQuestion {

    @SerializedName("How to give us a rating?")
    @Expose
    private List<String> howToGiveUsARating = new ArrayList<>();
    @SerializedName("How to reach our support team?")
    @Expose
    private List<String> howToReachOurSupportTeam = new ArrayList<>();
    @SerializedName("How to change language of the app?")
    @Expose
    private List<String> howToChangeLanguageOfTheApp = new ArrayList<>();
    /**
     * The key is long and must match exactly, including both platform names. Any mismatch leaves
     * this list empty rather than failing the parse.
     */
    @SerializedName("How to follow us on Facebook and Instagram for new updates?")
    @Expose
    private List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public GeneralQuestion() {
    }

    /**
     * Stores the arguments by reference. Passing null for one replaces its empty default, so
     * callers of that getter then receive null.
     */
    public GeneralQuestion(List<String> howToGiveUsARating, List<String> howToReachOurSupportTeam, List<String> howToChangeLanguageOfTheApp, List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates) {
        this.howToGiveUsARating = howToGiveUsARating;
        this.howToReachOurSupportTeam = howToReachOurSupportTeam;
        this.howToChangeLanguageOfTheApp = howToChangeLanguageOfTheApp;
        this.howToFollowUsOnFacebookAndInstagramForNewUpdates = howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

    /**
     * Returns the live list, so changes made by the caller are seen by every later reader of this
     * object.
     */
    public List<String> getHowToGiveUsARating() {
        return howToGiveUsARating;
    }

    public void setHowToGiveUsARating(List<String> howToGiveUsARating) {
        this.howToGiveUsARating = howToGiveUsARating;
    }

    public List<String> getHowToReachOurSupportTeam() {
        return howToReachOurSupportTeam;
    }

    public void setHowToReachOurSupportTeam(List<String> howToReachOurSupportTeam) {
        this.howToReachOurSupportTeam = howToReachOurSupportTeam;
    }

    public List<String> getHowToChangeLanguageOfTheApp() {
        return howToChangeLanguageOfTheApp;
    }

    public void setHowToChangeLanguageOfTheApp(List<String> howToChangeLanguageOfTheApp) {
        this.howToChangeLanguageOfTheApp = howToChangeLanguageOfTheApp;
    }

    public List<String> getHowToFollowUsOnFacebookAndInstagramForNewUpdates() {
        return howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

    public void setHowToFollowUsOnFacebookAndInstagramForNewUpdates(List<String> howToFollowUsOnFacebookAndInstagramForNewUpdates) {
        this.howToFollowUsOnFacebookAndInstagramForNewUpdates = howToFollowUsOnFacebookAndInstagramForNewUpdates;
    }

}
