/*
 * Groups a template's placeholder list and its single view object for Gson, with plain accessors
 * and no checks.
 */
package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Objects {

    /**
     * Null, not empty, when the key is absent; the getter returns the list itself, so edits made
     * by callers reach this object.
     */
    @SerializedName("placeholder")
    @Expose
    private List<Placeholder> placeholder = null;
    @SerializedName("view")
    @Expose
    private View view;

    public List<Placeholder> getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(List<Placeholder> placeholder) {
        this.placeholder = placeholder;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

}
