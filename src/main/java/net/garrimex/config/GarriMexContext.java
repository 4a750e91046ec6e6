/*
 * Eagerly built singleton that keeps one context for the helpdesk module.
 */
package net.garrimex.config;

import android.content.Context;

/**
 * Holds the application context the helpdesk module works in.
 */
public final class GarriMexContext {
    private static final GarriMexContext INSTANCE = new GarriMexContext();
    private Context context;

    private GarriMexContext() {
    }

    public static GarriMexContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context when there is one, so a stored Activity is not kept alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns null until init has run.
     */
    public Context getContext() {
        return context;
    }
}
