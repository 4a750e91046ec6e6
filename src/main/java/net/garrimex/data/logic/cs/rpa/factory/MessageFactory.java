package net.garrimex.data.logic.cs.rpa.factory;

import net.garrimex.core.net.json.JsonHelper;

import org.json.JSONObject;

/**
 * Reads the parts of a message's content. Content is either plain text or a JSON object whose
 * "content" object holds the "text" and the "attachments".
 */
public final class MessageFactory {

    private MessageFactory() {
    }

    /**
     * The object holding text and attachments: the "content" member, or the object itself when it
     * has none.
     */
    public static JSONObject getContentObject(JSONObject json) {
        JSONObject content = json == null ? null : json.optJSONObject("content");
        // Never returns null: a null input gives a new empty object.
        return content != null ? content : (json != null ? json : new JSONObject());
    }

    /**
     * The text of the content without its JSON wrapper; plain text comes back as it is.
     */
    public static String getPeeledContent(String content) {
        if (content == null) {
            return "";
        }
        String trimmed = content.trim();
        // Only text beginning with "{" is parsed; anything else, "[...]" included, comes back
        // untrimmed.
        if (!trimmed.startsWith("{")) {
            return content;
        }
        JSONObject contentObject = getContentObject(JsonHelper.getJsonObject(trimmed));
        // Malformed JSON or a missing "text" gives "", not the original content.
        return JsonHelper.optString(contentObject, "text");
    }
}
