/*
 * Groups banner entries, item entries and one top module. Two instances are equal when all three
 * match, with lists compared element by element in order.
 */
package com.ixtarex.world.model

class ProspectTheory {
    private var banners: List<ItemInfo?>? = null
    private var items: List<Item?>? = null
    private var topModule: TopModule? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProspectTheory) return false

        if (banners != other.banners) return false
        if (items != other.items) return false
        if (topModule != other.topModule) return false

        return true
    }

    override fun hashCode(): Int {
        // banners and topModule call Kotlin's null-safe hashCode, which yields 0 for null, the
        // same as the explicit fallback used for items.
        var result = banners.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + topModule.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProspectTheory(banners=$banners, items=$items, topModule=$topModule)"
    }
}
