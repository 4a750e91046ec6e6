/*
 * Wraps org.json parsing, lookup and writing so callers can chain lookups without null checks or
 * try blocks. Every getter hands back a new empty container instead of null, so its result can go
 * straight into the next getJsonObject or getJsonArray call. opt converts numbers to the type of
 * the given default, and shallowCopy is built on put.
 */
package net.garrimex.core.net.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * JSON reads and writes that never throw: a missing or unreadable value gives an empty object or
 * array, an empty string or the default.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static JSONObject getJsonObject() {
        return new JSONObject();
    }

    public static JSONObject getJsonObject(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        JSONObject value = json == null ? null : json.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    public static JSONObject getJsonObject(JSONArray array, int index) {
        JSONObject value = array == null ? null : array.optJSONObject(index);
        return value != null ? value : new JSONObject();
    }

    public static JSONArray getJsonArray(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        JSONArray value = json == null ? null : json.optJSONArray(key);
        return value != null ? value : new JSONArray();
    }

    public static String optString(JSONObject json, String key) {
        // isNull is checked first because optString on an explicit JSON null gives the text
        // "null"; this way a null member reads as "", like a missing one.
        if (json == null || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    @SuppressWarnings("unchecked")
    public static <T> T opt(JSONObject json, String key, T defaultValue) {
        Object value = json == null ? null : json.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        // Numbers are converted to the default's boxed type, so a member read with a Long default
        // comes back as a Long. For example, a stored 3.7 read with default 0 gives Integer 3,
        // because intValue truncates.
        if (defaultValue instanceof Long && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (defaultValue instanceof Integer && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (defaultValue instanceof Double && value instanceof Number) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        // Other types are kept only if they are instances of the default's class, otherwise the
        // default is returned. With a null default no check is made, and the stored object comes
        // back as it is.
        if (defaultValue != null && !defaultValue.getClass().isInstance(value)) {
            return defaultValue;
        }
        return (T) value;
    }

    public static void put(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            // A value that org.json rejects, such as a NaN double, is dropped silently and leaves
            // the object unchanged.
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Only top-level members are copied; nested objects and arrays are the same instances as in
     * the source, so changing one changes both.
     */
    public static JSONObject shallowCopy(JSONObject json) {
        JSONObject copy = new JSONObject();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(copy, key, json.opt(key));
            }
        }
        return copy;
    }
}
