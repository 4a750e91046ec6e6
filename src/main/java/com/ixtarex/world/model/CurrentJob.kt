/*
 * Holds an optional offset, an untyped ruleCode and an optional list of IgnoreAll items. Equality
 * and hashing cover all three fields, and two null fields count as equal.
 */
package com.ixtarex.world.model

class CurrentJob {
    val offset: Float? = null
    private val ruleCode: Any? = null
    val bookInfoItems: List<IgnoreAll>? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as CurrentJob
        if (offset != that.offset) return false
        if (ruleCode != that.ruleCode) return false
        return bookInfoItems == that.bookInfoItems
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0. For example, with all three fields null, 0, then 31*0+0,
        // then 31*0+0 gives a hash of 0.
        var result = offset?.hashCode() ?: 0
        result = 31 * result + (ruleCode?.hashCode() ?: 0)
        result = 31 * result + (bookInfoItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrentJob(offset=$offset, ruleCode=$ruleCode, bookInfoItems=$bookInfoItems)"
    }


}
