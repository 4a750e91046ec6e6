/*
 * Read-only holder of an id, a cover, a name and a type, whose equals, hashCode and toString all
 * cover those four fields.
 */
package com.ixtarex.world.model

class PotassiumSilicate {
     val cid: Int = 0
     private val cover: String? = null
     val name: String? = null
     val type: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotassiumSilicate) return false

        if (cid != other.cid) return false
        if (cover != other.cover) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Non-null Int fields enter as their own value and null strings enter as 0. With cid 3,
        // type 2 and both strings null, the result is ((3 * 31) * 31) * 31 + 2 = 89375.
        var result = cid
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "PotassiumSilicate(cid=$cid, cover=$cover, name=$name, type=$type)"
    }


}
