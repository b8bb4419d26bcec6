/*
 * Holds the draft-management section of the help FAQ, binding four question texts as JSON keys to
 * answer lists of strings. Gson fills it through the no-args constructor, so any key absent from
 * the JSON keeps its empty list rather than null. The full constructor and setters store
 * references as given.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DraftLogo {

    /**
     * Lookup is by this exact string, so rewording the question in the JSON without changing it
     * here leaves this list empty without any error.
     */
    @SerializedName("How to find saved drafts?")
    @Expose
    private List<String> howToFindSavedDrafts = new ArrayList<>();
    @SerializedName("How to edit a draft?")
    @Expose
    private List<String> howToEditADraft = new ArrayList<>();
    @SerializedName("How to duplicate a draft?")
    @Expose
    private List<String> howToDuplicateADraft = new ArrayList<>();
    @SerializedName("How to delete a draft?")
    @Expose
    private List<String> howToDeleteADraft = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public DraftLogo() {
    }

    /**
     * Argument order follows the field order. All four parameters share one type, so a swapped
     * argument still compiles and puts answers under the wrong question.
     */
    public DraftLogo(List<String> howToFindSavedDrafts, List<String> howToEditADraft, List<String> howToDuplicateADraft, List<String> howToDeleteADraft) {
        this.howToFindSavedDrafts = howToFindSavedDrafts;
        this.howToEditADraft = howToEditADraft;
        this.howToDuplicateADraft = howToDuplicateADraft;
        this.howToDeleteADraft = howToDeleteADraft;
    }

    public List<String> getHowToFindSavedDrafts() {
        return howToFindSavedDrafts;
    }

    public void setHowToFindSavedDrafts(List<String> howToFindSavedDrafts) {
        this.howToFindSavedDrafts = howToFindSavedDrafts;
    }

    public List<String> getHowToEditADraft() {
        return howToEditADraft;
    }

    public void setHowToEditADraft(List<String> howToEditADraft) {
        this.howToEditADraft = howToEditADraft;
    }

    public List<String> getHowToDuplicateADraft() {
        return howToDuplicateADraft;
    }

    public void setHowToDuplicateADraft(List<String> howToDuplicateADraft) {
        this.howToDuplicateADraft = howToDuplicateADraft;
    }

    public List<String> getHowToDeleteADraft() {
        return howToDeleteADraft;
    }

    public void setHowToDeleteADraft(List<String> howToDeleteADraft) {
        this.howToDeleteADraft = howToDeleteADraft;
    }

}
