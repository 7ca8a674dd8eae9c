// Part of the store backend stand-in: small builders for the JSON replies.
package com.store.businessboomers.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Builds JsonObjects from key/value pairs and reads optional members of request bodies.
 */
final class Json {

    private Json() {
    }

    /** {@code obj("a", 1, "b", "x")} gives {"a":1,"b":"x"}; a null value is written as null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            o.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values)
            a.add(of(v));
        return a;
    }

    static JsonElement of(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof String)
            return new JsonPrimitive((String) v);
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection)
            return arr((Collection<?>) v);
        return StubServer.GSON.toJsonTree(v);
    }

    /**
     * The translations block the app reads: one entry per store locale with name (and
     * description where given), e.g. {"en_US":{"name":"Shirt"},"ar_EG":{"name":"قميص"}}.
     */
    static JsonObject translations(List<String> locales, Map<String, String> name, Map<String, String> description) {
        JsonObject t = new JsonObject();
        for (String locale : locales) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", Store.text(name, locale));
            if (description != null) {
                entry.addProperty("description", Store.text(description, locale));
                entry.addProperty("shortDescription", Store.text(description, locale));
            }
            t.add(locale, entry);
        }
        return t;
    }

    /** A string member, or null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull())
            return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A trimmed string member that must be present and non-empty, else a 400 naming it. */
    static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty())
            throw new StubServer.ApiError(400, key + " is required");
        return s.trim();
    }

    static JsonObject child(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static int integer(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty())
            return fallback;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(400, key + " must be a number");
        }
    }
}
