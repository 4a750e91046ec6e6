/*
 * Mutable pair of name and res that is compared and hashed on both fields.
 */
package com.ixtarex.world.model

class PredecessorCompany {
    private var name: String? = null
    private var res = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredecessorCompany) return false

        if (name != other.name) return false
        if (res != other.res) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null name, so no exception is thrown; a null
        // name with res 5 hashes to 5.
        var result = name.hashCode()
        result = 31 * result + res
        return result
    }

    override fun toString(): String {
        return "PredecessorCompany(name=$name, res=$res)"
    }


}
