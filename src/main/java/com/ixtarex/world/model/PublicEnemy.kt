/*
 * Wraps one list of tag ids. Two instances are equal when their lists hold the same ids in the
 * same order, or when both lists are null, and a null list hashes to 0.
 */
package com.ixtarex.world.model

class PublicEnemy {
     val tagIdList: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicEnemy) return false

        if (tagIdList != other.tagIdList) return false

        return true
    }

    override fun hashCode(): Int {
        return tagIdList.hashCode()
    }

    override fun toString(): String {
        return "PublicEnemy(tagIdList=$tagIdList)"
    }
}
