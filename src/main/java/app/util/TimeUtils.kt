/*
 * Converts text to strings and formats dates by passing the pattern and milliseconds on to
 * DateUtil.
 */
package app.util

import app.extensions.DateUtil
import java.text.SimpleDateFormat

object TimeUtils {
    @JvmStatic
    fun toText(text: CharSequence?): String = text?.toString() ?: ""

    /**
     * A null input trims to "".
     */
    @JvmStatic
    fun trim(text: CharSequence?): String = toText(text).trim()

    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = DateUtil.createDateFormat(pattern)

    @JvmStatic
    fun millis2String(timeMillis: Long, pattern: String): String = DateUtil.formatDate(timeMillis, pattern)
}
