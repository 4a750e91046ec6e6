/*
 * Checks that a regular expression compiles with java.util.regex; null or empty text counts as
 * invalid.
 */
package net.garrimex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Regular expression checks.
 */
public final class RegexUtil {

    private RegexUtil() {
    }

    /**
     * True for a non-empty expression that compiles.
     */
    public static boolean isRegexValid(String regex) {
        if (TextUtils.isEmpty(regex)) {
            return false;
        }
        try {
            // Only a syntax error is caught, and the compiled pattern is discarded.
            Pattern.compile(regex);
            return true;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}
