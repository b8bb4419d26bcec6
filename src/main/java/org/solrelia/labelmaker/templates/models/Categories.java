/*
 * Maps the top-level configuration payload through Gson. It groups lists of flyer and template
 * categories, a per-category object, download, ad, tag and app-update settings, several Boolean
 * switches and template data. Key casing is mixed (FlyerCategories, categories, IsTagApiEnable),
 * and a field fills only when the key matches exactly. Every field is a reference type and stays
 * null when its key is missing, so unboxing a missing switch throws a NullPointerException.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {

    /**
     * These lists start as null and stay null when their key is absent, rather than becoming empty
     * lists.
     */
    @SerializedName("FlyerCategories")
    @Expose
    private List<FlyerCategory> flyerCategories = null;

    /**
     * Read from TemplateCategoriesByShape. It uses the same element type as templateCategories, so
     * both lists decode the same way.
     */
    @SerializedName("TemplateCategoriesByShape")
    @Expose
    private List<TemplateCategory> templateCategoriesbyShape = null;


    @SerializedName("TemplateCategories")
    @Expose
    private List<TemplateCategory> templateCategories = null;


    /**
     * The lowercase key categories fills a nested Categories_ object of per-category integers. It
     * is separate from the capitalised list keys above.
     */
    @SerializedName("categories")
    @Expose
    private Categories_ categories;
    @SerializedName("isNeedToDownload")
    @Expose
    private IsNeedToDownload isNeedToDownload;
    @SerializedName("adSettings")
    @Expose
    private AdSettings adSettings;
    @SerializedName("isContinueWithFreeShouldShow")
    @Expose
    private Boolean isContinueWithFreeShouldShow;
    @SerializedName("isSubscriptionOn")
    @Expose
    private Boolean isSubscriptionOn;

    /**
     * This key begins with a capital I, unlike the other Boolean switches, so a lowercase key
     * would leave the field null.
     */
    @SerializedName("IsTagApiEnable")
    @Expose
    private Boolean isTagApiEnable;


    @SerializedName("TagsInfo")
    @Expose
    private TagsInfo tagsInfo;
    @SerializedName("appUpdate")
    @Expose
    private AppUpdate appUpdate;


    /**
     * The isShareFree accessors sit above their field. Java allows this, and Gson binds the field
     * by its annotation wherever it is declared.
     */
    public Boolean getIsShareFree() {
        return isShareFree;
    }

    public void setIsShareFree(Boolean isShareFree) {
        this.isShareFree = isShareFree;
    }

    @SerializedName("isShareFree")
    @Expose
    private Boolean isShareFree;




    /**
     * The templates key fills a single Templates object, not a list.
     */
    @SerializedName("templates")
    @Expose
    private Templates templates;

    public Categories_ getCategories() {
        return categories;
    }

    public void setCategories(Categories_ categories) {
        this.categories = categories;
    }

    public IsNeedToDownload getIsNeedToDownload() {
        return isNeedToDownload;
    }

    public void setIsNeedToDownload(IsNeedToDownload isNeedToDownload) {
        this.isNeedToDownload = isNeedToDownload;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setAdSettings(AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    public Boolean getIsContinueWithFreeShouldShow() {
        return isContinueWithFreeShouldShow;
    }

    public void setIsContinueWithFreeShouldShow(Boolean isContinueWithFreeShouldShow) {
        this.isContinueWithFreeShouldShow = isContinueWithFreeShouldShow;
    }

    public Boolean getIsSubscriptionOn() {
        return isSubscriptionOn;
    }

    public void setIsSubscriptionOn(Boolean isSubscriptionOn) {
        this.isSubscriptionOn = isSubscriptionOn;
    }




    public Boolean getIsTagApiEnable() {
        return isTagApiEnable;
    }

    public void setIsTagApiEnable(Boolean isTagApiEnable) {
        this.isTagApiEnable = isTagApiEnable;
    }

    public Templates getTemplates() {
        return templates;
    }

    public void setTemplates(Templates templates) {
        this.templates = templates;
    }

    public List<FlyerCategory> getFlyerCategories() {
        return flyerCategories;
    }

    public void setFlyerCategories(List<FlyerCategory> flyerCategories) {
        this.flyerCategories = flyerCategories;
    }

    public List<TemplateCategory> getTemplateCategoriesbyShape() {
        return templateCategoriesbyShape;
    }

    public void setTemplateCategoriesbyShape(List<TemplateCategory> templateCategoriesbyShape) {
        this.templateCategoriesbyShape = templateCategoriesbyShape;
    }


    public List<TemplateCategory> getTemplateCategories() {
        return templateCategories;
    }

    public void setTemplateCategories(List<TemplateCategory> templateCategories) {
        this.templateCategories = templateCategories;
    }

    public TagsInfo getTagsInfo() {
        return tagsInfo;
    }

    public void setTagsInfo(TagsInfo tagsInfo) {
        this.tagsInfo = tagsInfo;
    }


    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }



}
