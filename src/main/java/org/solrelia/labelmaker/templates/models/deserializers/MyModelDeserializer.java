package org.solrelia.labelmaker.templates.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solrelia.labelmaker.templates.models.ImageView;

/**
 * A template with one image view holds it as a single object, with several as an array. Both give an
 * array of ImageView; a JSON null stays null.
 */
public class MyModelDeserializer implements JsonDeserializer<ImageView[]> {

    @Override
    public ImageView[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            ImageView[] imageViews = new ImageView[array.size()];
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i] = context.deserialize(array.get(i), ImageView.class);
            }
            return imageViews;
        }
        return new ImageView[]{context.deserialize(json, ImageView.class)};
    }
}
