package org.solrelia.labelmaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the children of a view. Each key may hold one object or an array in the JSON;
 * the array deserializers that Util.getGson() registers turn both into an array.
 */
public class Subviews {

    @SerializedName("label")
    @Expose
    private Label[] label;
    @SerializedName("imageView")
    @Expose
    private ImageView[] imageView;

    public Label[] getLabel() {
        return label;
    }

    public void setLabel(Label[] label) {
        this.label = label;
    }

    public ImageView[] getImageView() {
        return imageView;
    }

    public void setImageView(ImageView[] imageView) {
        this.imageView = imageView;
    }

}
