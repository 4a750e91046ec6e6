/*
 * Plain constants and one settable string that GarriMexRequest joins into request URLs as domain
 * plus path. Every path starts with "/".
 */
package net.garrimex.config;

/**
 * The helpdesk server's domain (set by GarriMexSupport.initialize) and the paths the request layer
 * treats specially.
 */
public final class ApiPaths {
    public static String domain = "";
    public static final String TOKEN_PATH = "/api/sdk/v1/auth/token";
    /**
     * The same string as TOKEN_PATH.
     */
    public static final String UNSIGNED_PATH_1 = TOKEN_PATH;
    public static final String UNSIGNED_PATH_2 = "/api/sdk/v1/time";
    public static final String UNSIGNED_PATH_3 = "/api/sdk/v1/config";
    /**
     * The same path also appears as EXEMPT_4.
     */
    public static final String UNSIGNED_PATH_4 = "/api/sdk/v1/track/log";
    public static final String EXEMPT_1 = "/api/sdk/v1/file/upload";
    public static final String EXEMPT_2 = "/api/sdk/v1/image/upload";
    public static final String EXEMPT_3 = "/api/sdk/v1/video/upload";
    public static final String EXEMPT_4 = "/api/sdk/v1/track/log";
    public static final String EXEMPT_5 = "/api/sdk/v1/crash/log";

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ApiPaths() {
    }
}
