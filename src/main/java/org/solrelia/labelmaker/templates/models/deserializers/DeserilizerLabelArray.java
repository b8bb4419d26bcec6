package org.solrelia.labelmaker.templates.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solrelia.labelmaker.templates.models.Label;

/**
 * A template with one label holds it as a single object, with several as an array. Both give an
 * array of Label; a JSON null stays null.
 */
public class DeserilizerLabelArray implements JsonDeserializer<Label[]> {

    @Override
    public Label[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Label[] labels = new Label[array.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = context.deserialize(array.get(i), Label.class);
            }
            return labels;
        }
        return new Label[]{context.deserialize(json, Label.class)};
    }
}
