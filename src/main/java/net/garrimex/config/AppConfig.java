/*
 * Static, settable fields with built-in defaults, read and written as globals rather than through
 * instances.
 */
package net.garrimex.config;

/**
 * Settings of the helpdesk module, filled by GarriMexSupport.initialize.
 */
public final class AppConfig {
    /**
     * Starts empty until set.
     */
    public static String appId = "";
    public static String secretKey = "";
    public static boolean isDebug = false;
    /**
     * Both language fields default to "en".
     */
    public static String language = "en";
    public static String originLanguage = "en";
    public static String noe = "";
    public static boolean hideLogo = false;

    private AppConfig() {
    }

    /**
     * Type lists are comma-separated lower-case extensions without dots. extensions holds every
     * image and video type plus document and archive types.
     */
    public static class AttachmentConfig {
        public static String imageTypes = "jpg,jpeg,png,gif,webp";
        public static String videoTypes = "mp4,mov,3gp";
        public static String extensions = "jpg,jpeg,png,gif,webp,mp4,mov,3gp,pdf,doc,docx,xls,xlsx,txt,zip";
        public static boolean enableImage = true;
        public static boolean enableVideo = true;
        public static boolean enableFile = true;
    }

    /**
     * Colours are "#RRGGBB" strings. fontScale 1f and backgroundAlpha 1d are the starting values.
     */
    public static class ColorConfig {
        public static String accentColor = "#FF6A3D";
        public static String themeAccentColor = "#FF6A3D";
        public static String textColor = "#333333";
        public static String backgroundColor = "#FFFFFF";
        public static double backgroundAlpha = 1d;
        public static String highlightColor = "#FF6A3D";
        public static String highlightedTextColor = "#FF6A3D";
        public static String iconColor = "#666666";
        public static String linkColor = "#1E88E5";
        public static String agentLinkColor = "#1E88E5";
        public static String userLinkColor = "#FFFFFF";
        public static float fontScale = 1f;
    }

    /**
     * Final, unlike ColorConfig and AttachmentConfig, so it cannot be subclassed.
     */
    public static final class FeatureFlags {
        public static boolean showAvatar = true;
        public static boolean showAgentName = true;
    }
}
