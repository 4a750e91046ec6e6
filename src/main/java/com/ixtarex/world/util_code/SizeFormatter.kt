/*
 * Turns a byte count into text with a 1024-based unit and two decimals, formatted in the device
 * locale.
 */
package com.ixtarex.world.util_code

import java.util.Locale

object SizeFormatter {
    /** A byte count for display, e.g. 1536 -> "1.50KB". */
    @JvmStatic
    fun formatSize(size: Long): String = when {
        // Negative counts show as "0B".
        size < 0 -> "0B"
        size < 1024 -> String.format(Locale.getDefault(), "%dB", size)
        // With a comma locale, 1536 shows as "1,50KB"; 5242880 falls to the next branch and gives
        // "5.00MB".
        size < 1024L * 1024 -> String.format(Locale.getDefault(), "%.2fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%.2fMB", size / 1048576.0)
        else -> String.format(Locale.getDefault(), "%.2fGB", size / 1073741824.0)
    }
}

/**
 * Gives the same text as SizeFormatter.formatSize.
 */
object FileSizeUtils {
    @JvmStatic
    fun format(size: Long): String = SizeFormatter.formatSize(size)
}
