package stringconcat;

import java.util.regex.Pattern;

/**
 * String joining and matching helpers.
 */
public final class StringConcatUtil {

    private StringConcatUtil() {
    }

    /**
     * Appends both strings to the builder and returns its whole content, e.g. (sb "logs", "/",
     * "a.json") gives "logs/a.json".
     */
    public static String join(StringBuilder sb, String second, String third) {
        // sb is changed in place. Reusing it carries earlier parts into the next result.
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Nothing is returned, so read the result from sb.
     */
    public static void appendAll(StringBuilder sb, String p1, String p2, String p3, String suffix) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(suffix);
    }

    /**
     * True when the whole input matches the pattern.
     */
    public static boolean matchesPattern(String pattern, String input) {
        // The pattern is compiled on every call. An invalid pattern throws PatternSyntaxException.
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * Appends both strings to the builder and returns its whole content (the same as join).
     */
    public static String appendPair(StringBuilder sb, String a, String b) {
        return join(sb, a, b);
    }

    /**
     * prefix, id and suffix in that order, e.g. (7, "f('", "');") gives "f('7');".
     */
    public static String concatIntStrings(int id, String prefix, String suffix) {
        // A null prefix or suffix appears as "null". For example, (7, null, "") gives "null7".
        return prefix + id + suffix;
    }
}
