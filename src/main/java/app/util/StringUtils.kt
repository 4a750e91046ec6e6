/*
 * Checks and converts text without failing on null: a null input counts as empty, converts to ""
 * or fails the match.
 */
package app.util

import android.util.Patterns

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /**
     * Runs the same test as isBlank, so null, "" and "  " all give true.
     */
    @JvmStatic
    fun isSpace(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** True when [text] holds [part]; false when either is null. */
    @JvmStatic
    fun contains(part: CharSequence?, text: CharSequence?): Boolean =
        part != null && text != null && text.contains(part)

    @JvmStatic
    fun trim(text: CharSequence?): String = text?.toString()?.trim() ?: ""

    @JvmStatic
    fun toSafeString(text: CharSequence?): String = text?.toString() ?: ""

    @JvmStatic
    fun isValidUrl(text: CharSequence?): Boolean = text != null && Patterns.WEB_URL.matcher(text).matches()

    /**
     * The whole text must match, so pattern "a" against "ab" gives false; the pattern is compiled
     * again on every call.
     */
    @JvmStatic
    fun match(regex: String, text: CharSequence?): Boolean = text != null && Regex(regex).matches(text)
}
