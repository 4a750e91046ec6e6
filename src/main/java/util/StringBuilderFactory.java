package util;

public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /**
     * Puts the prefix before the value's string form; a null value becomes "null".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
