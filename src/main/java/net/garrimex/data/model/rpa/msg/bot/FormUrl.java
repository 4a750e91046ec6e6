package net.garrimex.data.model.rpa.msg.bot;

/**
 * A form link in a bot message: its URL carries the form's title in "formUrlTitle".
 */
public final class FormUrl {

    private FormUrl() {
    }

    /**
     * The URL without its formUrlTitle parameter, e.g. "https://f.example/x?id=1&formUrlTitle=Survey"
     * gives "https://f.example/x?id=1".
     */
    public static String getFormattedFormUrl(String url) {
        if (url == null) {
            return null;
        }
        // The second step repairs a query that lost its first parameter: "x?formUrlTitle=A&id=1"
        // becomes "x&id=1", then "x?id=1".
        return url.replaceAll("[?&]formUrlTitle=[^&\"']*", "").replaceFirst("^([^?]*)&", "$1?");
    }
}
