/*
 * Static settable fields in nested classes, used as globals. The colour and attachment classes add
 * no fields, so the fields they expose are AppConfig's.
 */
package net.garrimex.config;

/**
 * The helpdesk module's appearance, feature and text settings. Its colour and attachment settings
 * are those of AppConfig.
 */
public final class AppConfig2 {
    /**
     * Java resolves a static field through any instance to its declaring class, so
     * colorConfig.accentColor is the same field as AppConfig.ColorConfig.accentColor.
     */
    public static final ColorConfig colorConfig = new ColorConfig();
    public static final AttachmentConfig attachmentConfig = new AttachmentConfig();

    private AppConfig2() {
    }

    /**
     * Static fields are inherited, not copied, so AppConfig2.ColorConfig.textColor and
     * AppConfig.ColorConfig.textColor are one field.
     */
    public static final class ColorConfig extends AppConfig.ColorConfig {
    }

    public static final class AttachmentConfig extends AppConfig.AttachmentConfig {
    }

    /**
     * These fields are separate from FeedbackConfig's fields of the same name; setting one does
     * not change the other.
     */
    public static final class FeatureConfig {
        public static boolean enableTaskCenter = true;
        public static boolean enableFaqEvaluation = true;
        public static boolean enableFaqSuggestion = true;
        public static String positiveFeedback = "Helpful";
        public static String negativeFeedback = "Not helpful";
    }

    public static final class FeedbackConfig {
        public static boolean enableFaqEvaluation = true;
        public static boolean enableFaqSuggestion = true;
        public static String evaluationTitle = "How was our service?";
        public static String positiveFeedback = "Helpful";
        public static String negativeFeedback = "Not helpful";
    }

    /**
     * SupportConfig and TextConfig hold separate fields with the same defaults; each has to be set
     * on its own.
     */
    public static final class SupportConfig {
        public static String contactUsText = "Contact us";
        public static String searchPlaceholder = "Search";
    }

    public static final class TextConfig {
        public static String contactUs = "Contact us";
        public static String searchPlaceholder = "Search";
    }
}
