/*
 * Forms the root of the help FAQ JSON. Each field maps one category heading to a list of section
 * objects, and each section maps question texts to answer string lists. A parser reads the whole
 * tree in one pass through the no-args constructor. Callers then walk the category, then a list
 * element, then a question getter. Categories absent from the JSON stay as empty lists.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Faqs {

    @SerializedName("Design logos")
    @Expose
    private List<DesignLogo> designLogos = new ArrayList<>();
    @SerializedName("Draft Logos")
    @Expose
    private List<DraftLogo> draftLogos = new ArrayList<>();
    @SerializedName("iCloud sync")
    @Expose
    private List<ICloudSync> iCloudSync = new ArrayList<>();
    /**
     * For JSON {"Billing":[{"How to request a refund?":["a","b"]}]}, getBilling() has size 1 and
     * getBilling().get(0).getHowToRequestARefund() has size 2, while every other category list
     * stays empty.
     */
    @SerializedName("Billing")
    @Expose
    private List<Billing> billing = new ArrayList<>();
    /**
     * Named with a leading underscore because import is a Java keyword. The JSON key and
     * getImport/setImport keep the plain name.
     */
    @SerializedName("Import")
    @Expose
    private List<Import> _import = new ArrayList<>();
    @SerializedName("General Questions")
    @Expose
    private List<GeneralQuestion> generalQuestions = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public Faqs() {
    }

    public Faqs(List<DesignLogo> designLogos, List<DraftLogo> draftLogos, List<ICloudSync> iCloudSync, List<Billing> billing, List<Import> _import, List<GeneralQuestion> generalQuestions) {
        this.designLogos = designLogos;
        this.draftLogos = draftLogos;
        this.iCloudSync = iCloudSync;
        this.billing = billing;
        this._import = _import;
        this.generalQuestions = generalQuestions;
    }

    public List<DesignLogo> getDesignLogos() {
        return designLogos;
    }

    public void setDesignLogos(List<DesignLogo> designLogos) {
        this.designLogos = designLogos;
    }

    public List<DraftLogo> getDraftLogos() {
        return draftLogos;
    }

    public void setDraftLogos(List<DraftLogo> draftLogos) {
        this.draftLogos = draftLogos;
    }

    public List<ICloudSync> getICloudSync() {
        return iCloudSync;
    }

    public void setICloudSync(List<ICloudSync> iCloudSync) {
        this.iCloudSync = iCloudSync;
    }

    public List<Billing> getBilling() {
        return billing;
    }

    public void setBilling(List<Billing> billing) {
        this.billing = billing;
    }

    public List<Import> getImport() {
        return _import;
    }

    public void setImport(List<Import> _import) {
        this._import = _import;
    }

    public List<GeneralQuestion> getGeneralQuestions() {
        return generalQuestions;
    }

    public void setGeneralQuestions(List<GeneralQuestion> generalQuestions) {
        this.generalQuestions = generalQuestions;
    }

}
