package org.solrelia.labelmaker.templates.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solrelia.labelmaker.templates.models.Image;

/**
 * A template with one image resource holds it as a single object, with several as an array. Both give an
 * array of Image; a JSON null stays null.
 */
public class DeserializerResources implements JsonDeserializer<Image[]> {

    @Override
    public Image[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Image[] images = new Image[array.size()];
            for (int i = 0; i < images.length; i++) {
                images[i] = context.deserialize(array.get(i), Image.class);
            }
            return images;
        }
        return new Image[]{context.deserialize(json, Image.class)};
    }
}
