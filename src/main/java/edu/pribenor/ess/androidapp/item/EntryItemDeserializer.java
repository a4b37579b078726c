/*
 * Gson deserializer that chooses the target class from a discriminator property in the JSON. The
 * property name is fixed at construction, and registerResponseType maps each of its string values
 * to a Type. deserialize then parses the whole object as that Type with its own Gson.
 */
package edu.pribenor.ess.androidapp.item;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class EntryItemDeserializer implements JsonDeserializer<EntryItem> {
    private final Gson gson;
    private final Map<String, Type> schemaTypeRegistry;
    private final String schemaName;

    public EntryItemDeserializer(String schemaName) {
        this.schemaName = schemaName;
        this.gson = new Gson();
        this.schemaTypeRegistry = new HashMap<>();
    }

    public void registerResponseType(String role, Type responseType) {
        this.schemaTypeRegistry.put(role, responseType);
    }

    @Override
    public EntryItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        final JsonElement jsonProperty = jsonObject.get(this.schemaName);
        // Types must be registered before parsing: with schemaName "kind", {"kind":"a"} is read as
        // the Type registered for "a".
        Type actualType = schemaTypeRegistry.get(jsonProperty.getAsString());
        return gson.fromJson(jsonObject, actualType);
    }
}
