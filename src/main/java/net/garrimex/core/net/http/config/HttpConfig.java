package net.garrimex.core.net.http.config;

import okhttp3.MediaType;

/**
 * Media types of the helpdesk request layer.
 */
public final class HttpConfig {
    /** An encrypted request body. */
    public static final MediaType MEDIA_OBJECT_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Constants only; the private constructor keeps it from being instantiated.
     */
    private HttpConfig() {
    }
}
