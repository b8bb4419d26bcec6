package org.solrelia.labelmaker.templates.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.solrelia.labelmaker.editor.drafts.BaseClass;

/**
 * A draft holds its pages as an array; a draft with one page may hold it as a single object. Both give an
 * array of BaseClass; a JSON null stays null.
 */
public class BaseClassDeserilizer implements JsonDeserializer<BaseClass[]> {

    @Override
    public BaseClass[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            BaseClass[] pages = new BaseClass[array.size()];
            for (int i = 0; i < pages.length; i++) {
                pages[i] = context.deserialize(array.get(i), BaseClass.class);
            }
            return pages;
        }
        return new BaseClass[]{context.deserialize(json, BaseClass.class)};
    }
}
