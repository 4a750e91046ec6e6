/*
 * Pairs two flags with a mutable list of TribalSociety items and compares instances by value.
 */
package com.ixtarex.world.model

class AllergicReaction {
    private var isFirstBuy = false
    private val isYearBought = false

    val items: MutableList<TribalSociety> = ArrayList()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllergicReaction) return false

        if (isFirstBuy != other.isFirstBuy) return false
        if (isYearBought != other.isYearBought) return false
        // Lists are compared element by element in order, using TribalSociety's own equals, so the
        // same items in another order do not match.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isFirstBuy.hashCode()
        result = 31 * result + isYearBought.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllergicReaction(isFirstBuy=$isFirstBuy, isYearBought=$isYearBought, items=$items)"
    }
}
