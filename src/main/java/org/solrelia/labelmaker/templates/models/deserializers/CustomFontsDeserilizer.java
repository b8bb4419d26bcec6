package org.solrelia.labelmaker.templates.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solrelia.labelmaker.templates.models.Array;

/**
 * A template with one custom font file holds it as a single object, with several as an array. Both give an
 * array of Array; a JSON null stays null.
 */
public class CustomFontsDeserilizer implements JsonDeserializer<Array[]> {

    @Override
    public Array[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            Array[] fonts = new Array[array.size()];
            for (int i = 0; i < fonts.length; i++) {
                fonts[i] = context.deserialize(array.get(i), Array.class);
            }
            return fonts;
        }
        return new Array[]{context.deserialize(json, Array.class)};
    }
}
