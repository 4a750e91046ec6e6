/*
 * Holds a culture record whose fields stay at their declared defaults, since all are vals except
 * recommend, which is private and never assigned; equality, hashing and the text form also cover
 * the private cover and recommend.
 */
package com.ixtarex.world.model

class EthnicCulture {
    val cid = 0
    private val cover: String = ""
    val name: String = ""
    val type = 0
    private var recommend = false


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EthnicCulture) return false

        if (cid != other.cid) return false
        if (cover != other.cover) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return recommend == other.recommend
    }

    /**
     * Folds the fields in the same order that equals checks them, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = cid
        result = 31 * result + cover.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + recommend.hashCode()
        return result
    }

    override fun toString(): String {
        return "EthnicCulture(cid=$cid, cover=$cover, name=$name, type=$type, recommend=$recommend)"
    }


}
