/*
 * Holds one bookshelf book with a computed readPercent, and reports itemType as its count.
 */
package com.ixtarex.world.model

import util.Counter
import java.math.BigDecimal

/**
 * 书架书本
 */
data class SolarModule(
        var bookId: Int,
        var bookName: String,
        var chapterTotal: Int,
        var cover: String,
        var lastReadTime: Long,
        var libraryId: Int,
        var percent: Float,
        var progress: Int,
        var recommend: Int,
        var score: String,
        var state: Int,
        var stateName: String,
        var type: Int,
        var types: List<String>,
        var updateTime: Long,
        var hasUpdate: Boolean,
        var itemType: Int
) : Counter {
    val readPercent: Float
        get() {
            // Rounds progress over chapterTotal half up to two places, so 1 of 3 gives 0.33. A
            // progress of 0 returns before dividing.
            return if (progress == 0) {
                0F
            } else if (progress == chapterTotal) {
                1F
            } else BigDecimal(progress).divide(BigDecimal(chapterTotal), 2, BigDecimal.ROUND_HALF_UP).toFloat()
        }

    override fun count(): Int {
        return itemType
    }
}
