package net.garrimex.utils;

import android.content.Context;

import net.garrimex.config.GarriMexContext;

/**
 * Looks resources of the helpdesk module up by name; 0 (or "") when the app has none of that name.
 */
public final class ResResolver {

    private ResResolver() {
    }

    private static int getId(String name, String type) {
        Context context = GarriMexContext.getInstance().getContext();
        // The name is looked up at run time in the app's own package; 0 means no match.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getViewId(String name) {
        return getId(name, "id");
    }

    public static int getLayoutId(String name) {
        return getId(name, "layout");
    }

    public static int getDrawableId(String name) {
        return getId(name, "drawable");
    }

    public static String getString(String name) {
        int id = getId(name, "string");
        // An unknown name gives "" and avoids calling getString with 0, which would throw.
        return id == 0 ? "" : GarriMexContext.getInstance().getContext().getString(id);
    }
}
