/*
 * Carries an award type code and amount, both readable from outside but settable only inside the
 * class, plus a private bookId that takes part only in equality, hashing and toString.
 */
package com.ixtarex.world.model

class HerbLayer {
    private var bookId: Int = 0
    var awardType: Int = 0
        private set

    var awardAmount: Int = 0
        private set



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HerbLayer) return false

        if (bookId != other.bookId) return false
        if (awardType != other.awardType) return false
        if (awardAmount != other.awardAmount) return false

        return true
    }

    /**
     * Example: bookId 0, awardType 1 and awardAmount 10 give (0 * 31 + 1) * 31 + 10 = 41.
     */
    override fun hashCode(): Int {
        var result = bookId
        result = 31 * result + awardType
        result = 31 * result + awardAmount
        return result
    }

    override fun toString(): String {
        return "HerbLayer(bookId=$bookId, awardType=$awardType, awardAmount=$awardAmount)"
    }

    /**
     * Defines five Int codes, 0 through 4; awardType is a plain Int, so nothing here limits it to
     * these values.
     */
    companion object {
        const val TASK_COINS_TYPE = 0
        const val TASK_BONUS_TYPE = 1
        const val TASK_PASS_CARD_TYPE = 2
        const val TASK_SPECIAL_PASS_CARD_TYPE = 3
        const val TASK_POINT_TYPE = 4
    }
}
