/*
 * Uses the same key as UserDefinedRuntimeAttributes but holds one object instead of a list. Gson
 * therefore expects a single JSON object under that key and fails if the value is an array.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttributes__1 {

    @SerializedName("userDefinedRuntimeAttribute")
    @Expose
    private UserDefinedRuntimeAttribute userDefinedRuntimeAttribute;

    public UserDefinedRuntimeAttribute getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(UserDefinedRuntimeAttribute userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }

}
