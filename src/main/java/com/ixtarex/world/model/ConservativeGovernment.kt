/*
 * Value holder whose equality, hash and text form cover all three fields, the private ones
 * included. Two instances match only when readTimeToday, items and banner all match.
 */
package com.ixtarex.world.model

class ConservativeGovernment {
    private val readTimeToday = 0
    val items: List<SolarModule> = ArrayList()
    private val banner: AloofFrom.Banner? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ConservativeGovernment
        if (readTimeToday != that.readTimeToday) return false
        if (items != that.items) return false
        return banner == that.banner
    }

    override fun hashCode(): Int {
        var result = readTimeToday
        result = 31 * result + items.hashCode()
        // A null banner contributes 0, so hashing never fails on a missing banner.
        result = 31 * result + (banner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConservativeGovernment(readTimeToday=$readTimeToday, items=$items, banner=$banner)"
    }


}
