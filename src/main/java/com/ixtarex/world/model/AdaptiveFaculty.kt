/*
 * Holds integer counters with value equality. equals, hashCode and toString all cover the same
 * five fields, including the private point, so two instances match only when every counter
 * matches.
 */
package com.ixtarex.world.model

class AdaptiveFaculty {

    var bonus = 0

    var coin = 0

    /**已解锁数量*/
    var unlockedBooks = 0

    /**免费次数*/
    var freePassCount = 0

    private var point = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdaptiveFaculty) return false

        if (bonus != other.bonus) return false
        if (coin != other.coin) return false
        if (unlockedBooks != other.unlockedBooks) return false
        if (freePassCount != other.freePassCount) return false
        if (point != other.point) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31. For example, bonus=1 with all
     * other fields 0 gives 1*31^4 = 923521.
     */
    override fun hashCode(): Int {
        var result = bonus
        result = 31 * result + coin
        result = 31 * result + unlockedBooks
        result = 31 * result + freePassCount
        result = 31 * result + point
        return result
    }

    override fun toString(): String {
        return "AdaptiveFaculty(bonus=$bonus, coin=$coin, unlockedBooks=$unlockedBooks, freePassCount=$freePassCount, point=$point)"
    }
}
