package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The images a template names; "image" may hold one object or an array in the JSON.
 */
public class Resources {

    @SerializedName("image")
    @Expose
    private Image[] image;

    public Image[] getImage() {
        return image;
    }

    public void setImage(Image[] image) {
        this.image = image;
    }

}
