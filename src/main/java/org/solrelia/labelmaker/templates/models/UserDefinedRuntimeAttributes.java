/*
 * Wraps the JSON array under "userDefinedRuntimeAttribute" as a List of items that Gson reads.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDefinedRuntimeAttributes {

    /**
     * The explicit null start means that an absent key makes the getter return null, not an empty
     * list.
     */
    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute = null;

    public List<UserDefinedRuntimeAttribute> getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
