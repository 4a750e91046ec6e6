/*
 * Global static strings for the signed-in user; each starts empty.
 */
package net.garrimex.config;

import android.content.Context;

/**
 * The signed-in helpdesk user and its tokens.
 */
public final class AuthSession {
    public static String token = "";
    public static String serverToken = "";
    public static String userId = "";
    public static String userName = "";
    public static boolean enterpriseAuth = false;

    private AuthSession() {
    }

    /**
     * Resets the two tokens, the user id and the user name to empty strings.
     */
    public static void clear(Context context) {
        token = "";
        serverToken = "";
        userId = "";
        userName = "";
    }
}
