/*
 * Holds a tag record of six fields: only color can be set from outside, id and tagName can be read
 * but not set, and the other three are private.
 */
package com.ixtarex.world.model

class FairDeal {
    var id = 0
        private set
    private var tagType = 0
    private var bookType = 0
    private var state = 0
    var tagName = ""
        private set
    var color = 0

    /**
     * Two instances are equal only when all six fields match, private ones included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FairDeal) return false

        if (id != other.id) return false
        if (tagType != other.tagType) return false
        if (bookType != other.bookType) return false
        if (state != other.state) return false
        if (tagName != other.tagName) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Mixes the same six fields as 31 * result + value; because color is publicly settable,
     * changing it changes the hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + tagType
        result = 31 * result + bookType
        result = 31 * result + state
        result = 31 * result + tagName.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "FairDeal(id=$id, tagType=$tagType, bookType=$bookType, state=$state, tagName=$tagName, color=$color)"
    }
}
