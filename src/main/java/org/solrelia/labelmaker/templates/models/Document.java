/*
 * Maps one template document to Java through Gson. Nested sections (device, dependencies, custom
 * fonts, objects, resources) become model objects, and each underscore-prefixed key becomes a
 * String field without the underscore. Nothing is checked or converted, and each getter returns
 * what was read or last set. A getter returns null when its key was absent, so callers must
 * null-check before walking into a section.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    /**
     * Every field carries Expose, so all of them take part even when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; a new field added without it would then be skipped in
     * both directions.
     */
    @SerializedName("device")
    @Expose
    private Device device;
    @SerializedName("dependencies")
    @Expose
    private Dependencies dependencies;
    @SerializedName("customFonts")
    @Expose
    private CustomFonts customFonts;
    @SerializedName("objects")
    @Expose
    private Objects objects;
    @SerializedName("resources")
    @Expose
    private Resources resources;
    /**
     * The leading underscore belongs only to the JSON key. Renaming the Java field is harmless,
     * but changing the SerializedName string stops existing files from filling it, since Gson
     * matches keys exactly, case included.
     */
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_version")
    @Expose
    private String version;
    @SerializedName("_toolsVersion")
    @Expose
    private String toolsVersion;
    @SerializedName("_targetRuntime")
    @Expose
    private String targetRuntime;
    @SerializedName("_propertyAccessControl")
    @Expose
    private String propertyAccessControl;
    /**
     * Flags such as this one are kept as raw strings rather than booleans, so code that tests them
     * must compare text; Gson will not turn them into true or false here.
     */
    @SerializedName("_useAutolayout")
    @Expose
    private String useAutolayout;
    @SerializedName("_useTraitCollections")
    @Expose
    private String useTraitCollections;
    @SerializedName("_useSafeAreas")
    @Expose
    private String useSafeAreas;
    @SerializedName("_colorMatched")
    @Expose
    private String colorMatched;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Dependencies getDependencies() {
        return dependencies;
    }

    public void setDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public CustomFonts getCustomFonts() {
        return customFonts;
    }

    public void setCustomFonts(CustomFonts customFonts) {
        this.customFonts = customFonts;
    }

    public Objects getObjects() {
        return objects;
    }

    public void setObjects(Objects objects) {
        this.objects = objects;
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public void setToolsVersion(String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public String getTargetRuntime() {
        return targetRuntime;
    }

    public void setTargetRuntime(String targetRuntime) {
        this.targetRuntime = targetRuntime;
    }

    public String getPropertyAccessControl() {
        return propertyAccessControl;
    }

    public void setPropertyAccessControl(String propertyAccessControl) {
        this.propertyAccessControl = propertyAccessControl;
    }

    public String getUseAutolayout() {
        return useAutolayout;
    }

    public void setUseAutolayout(String useAutolayout) {
        this.useAutolayout = useAutolayout;
    }

    public String getUseTraitCollections() {
        return useTraitCollections;
    }

    public void setUseTraitCollections(String useTraitCollections) {
        this.useTraitCollections = useTraitCollections;
    }

    public String getUseSafeAreas() {
        return useSafeAreas;
    }

    public void setUseSafeAreas(String useSafeAreas) {
        this.useSafeAreas = useSafeAreas;
    }

    public String getColorMatched() {
        return colorMatched;
    }

    public void setColorMatched(String colorMatched) {
        this.colorMatched = colorMatched;
    }

}
