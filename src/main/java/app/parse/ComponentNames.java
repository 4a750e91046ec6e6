package app.parse;

import org.json.JSONObject;

/**
 * Reads one field of a JSON event payload: type 0 a boolean, type 1 an int. The default comes
 * back when the payload or the field can't be read.
 */
public final class ComponentNames {
    public static Object readValue(String data, String key, Object def, byte type) {
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has(key)) return def;
            return type == 0 ? (Object) json.getBoolean(key) : (Object) json.getInt(key);
        } catch (Exception e) {
            return def;
        }
    }
}
