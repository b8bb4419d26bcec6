/*
 * Holds the import section of the help FAQ, binding four question texts as JSON keys to lists of
 * answer strings. Gson fills it through the no-args constructor and reflection. The other
 * constructor and the setters let code set answers directly, keeping the given list references.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Import {

    /**
     * The key strings differ in wording, some with an article and some without, so each must be
     * copied exactly from the JSON to match.
     */
    @SerializedName("How to import font?")
    @Expose
    private List<String> howToImportFont = new ArrayList<>();
    @SerializedName("How to import a logo?")
    @Expose
    private List<String> howToImportALogo = new ArrayList<>();
    @SerializedName("How to import overlay?")
    @Expose
    private List<String> howToImportOverlay = new ArrayList<>();
    @SerializedName("How to import background?")
    @Expose
    private List<String> howToImportBackground = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public Import() {
    }

    public Import(List<String> howToImportFont, List<String> howToImportALogo, List<String> howToImportOverlay, List<String> howToImportBackground) {
        this.howToImportFont = howToImportFont;
        this.howToImportALogo = howToImportALogo;
        this.howToImportOverlay = howToImportOverlay;
        this.howToImportBackground = howToImportBackground;
    }

    /**
     * Returns the stored list without copying. An empty result can come from an absent key, an
     * empty JSON array, or an empty list set in code.
     */
    public List<String> getHowToImportFont() {
        return howToImportFont;
    }

    public void setHowToImportFont(List<String> howToImportFont) {
        this.howToImportFont = howToImportFont;
    }

    public List<String> getHowToImportALogo() {
        return howToImportALogo;
    }

    public void setHowToImportALogo(List<String> howToImportALogo) {
        this.howToImportALogo = howToImportALogo;
    }

    public List<String> getHowToImportOverlay() {
        return howToImportOverlay;
    }

    public void setHowToImportOverlay(List<String> howToImportOverlay) {
        this.howToImportOverlay = howToImportOverlay;
    }

    public List<String> getHowToImportBackground() {
        return howToImportBackground;
    }

    public void setHowToImportBackground(List<String> howToImportBackground) {
        this.howToImportBackground = howToImportBackground;
    }

}
