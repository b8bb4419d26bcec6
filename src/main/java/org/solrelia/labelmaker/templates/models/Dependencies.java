/*
 * Holds the dependency section of a template as Gson reads it: a deployment entry, a plug-in entry
 * and a list of capability entries, each bound to its JSON key.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dependencies {

    @SerializedName("deployment")
    @Expose
    private Deployment deployment;
    @SerializedName("plugIn")
    @Expose
    private PlugIn plugIn;
    /**
     * Null, not empty, when the key is absent; the getter returns this same list rather than a
     * copy.
     */
    @SerializedName("capability")
    @Expose
    private List<Capability> capability = null;

    public Deployment getDeployment() {
        return deployment;
    }

    public void setDeployment(Deployment deployment) {
        this.deployment = deployment;
    }

    public PlugIn getPlugIn() {
        return plugIn;
    }

    public void setPlugIn(PlugIn plugIn) {
        this.plugIn = plugIn;
    }

    public List<Capability> getCapability() {
        return capability;
    }

    public void setCapability(List<Capability> capability) {
        this.capability = capability;
    }

}
