/*
 * Holds one page of a chapter: its place in the book, text lines, progress, layout height and the
 * bonus, coin or pass card needed to unlock the next chapter. Every field starts at a default.
 * markFirst and markLast only set their flags to true and never clear them.
 */
package com.ixtarex.world.model

import util.Counter

data class SeedlingNursery(
        var position: Int = 0,
        var bookId: Int = 0,
        var chapter: Int = 0,
        var title: String? = null,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
        var titleLines: Int = 0,
        var lines: List<OnExhibit>? = null,
        var progress: String? = null,
        var percent: Float = 0F,
        var height: Int = 0,
        var type: Int = 0,
        var isInAds: Boolean = false,
        var needBonus: Int = 0,//解锁下一章的bonus
        var needCoin: Int = 0,//解锁下一章的金币
        var needPassCard: Int = 0,//解锁下一章的通行证
        var previewContent: String? = null,
        var onlyCoin: Boolean = false,//是否只允许金币
        var discount: Boolean = false,//是否折扣
        var showOriginalPrice: Int = 0, //是否展示原价
) : Counter {
    fun markLast() { //最后一页
        isLast = true
    }

    fun markFirst() { //第一页
        isFirst = true
    }

    /**
     * Reports type as the count, so a page built with type = 2 returns 2.
     */
    override fun count(): Int {
        return type
    }

    // lines, previewContent and the price flags are left out; type is repeated as itemType
    override fun toString(): String {
        return "SeedlingNursery(position=$position, bookId=$bookId, chapter=$chapter, title=$title, " +
                "isFirst=$isFirst, isLast=$isLast, titleLines=$titleLines, progress=$progress, " +
                "percent=$percent, height=$height, type=$type, isInAds=$isInAds, needBonus=$needBonus, " +
                "needCoin=$needCoin, needPassCard=$needPassCard, itemType=$type)"
    }
}
