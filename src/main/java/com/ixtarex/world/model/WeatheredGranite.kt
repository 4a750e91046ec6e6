/*
 * Pairs a list of uuid strings with an optional user id under a fixed channel value, and rewrites
 * equality, hashing and the text form so that they cover channel as well.
 */
package com.ixtarex.world.model

data class WeatheredGranite(
    val uuidList: ArrayList<String>,
    val userId: Long?
){
    /**
     * Declared in the body, so copy() and componentN leave it out; it is the same for every
     * instance, so equality in practice rests on uuidList and userId.
     */
    val channel = "ficworld"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeatheredGranite) {
            return false
        }
        if (channel != other.channel) {
            return false
        }
        if (uuidList != other.uuidList) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = channel.hashCode() * 31
        result = (uuidList.hashCode() + result) * 31
        return result + (userId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "WeatheredGranite(channel=$channel, uuidList=$uuidList, userId=$userId)"
    }
}
