/*
 * Static helper that creates a StringBuilder holding the given text.
 */
package stringbuilder;

/**
 * Makes string builders.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
