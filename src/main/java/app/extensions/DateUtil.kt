/*
 * Wraps Calendar and SimpleDateFormat for millisecond timestamps. It covers a same-day test
 * against the current time, pattern formatting, formatter creation and a short month-name lookup.
 * Each formatting call builds its own SimpleDateFormat in the default locale, so no formatter is
 * shared. The aliases forward to isSameDay, formatDate or createDateFormat.
 */
package app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    @JvmField
    val monthNames = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"
    )

    /**
     * 判断一个时间戳（毫秒）是否为今天
     * @param timeMillis 目标时间戳（毫秒）
     */
    @JvmStatic
    fun isSameDay(timeMillis: Long): Boolean {
        // Both calendars use the default time zone, so only the local calendar date counts; e.g.
        // 23:30 yesterday and 00:10 today differ in DAY_OF_YEAR and give false.
        val calendar1 = Calendar.getInstance()
        val calendarTarget = Calendar.getInstance().apply {
            this.timeInMillis = timeMillis
        }

        // 比较年份和一年中的天数
        return calendar1.get(Calendar.YEAR) == calendarTarget.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) - calendarTarget.get(Calendar.DAY_OF_YEAR) == 0
    }

    /**
     * 将毫秒时间戳格式化为指定日期字符串
     * @param timeMillis 毫秒时间戳
     * @param pattern 目标格式，例如 "yyyy-MM-dd HH:mm:ss"
     */
    @JvmStatic
    fun formatDate(timeMillis: Long, pattern: String): String {
        // A new formatter each call; an invalid pattern makes this constructor throw
        // IllegalArgumentException.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(timeMillis))
    }

    @JvmField
    val MONTH_NAMES = monthNames

    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = isSameDay(timeMillis)

    @JvmStatic
    fun format(timeMillis: Long, pattern: String): String = formatDate(timeMillis, pattern)

    @JvmStatic
    fun millis2String(timeMillis: Long, pattern: String): String = formatDate(timeMillis, pattern)

    @JvmStatic
    fun createDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun getFormatDate(pattern: String): SimpleDateFormat = createDateFormat(pattern)

    /** The month's short name of [timeMillis], e.g. "Jan". */
    @JvmStatic
    fun getPrefix(timeMillis: Long): String =
        monthNames[Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(Calendar.MONTH)]
}
