/*
 * A generic wrapper holding an integer code, an optional message and an optional payload of type
 * T. Callers can read all three but cannot assign them.
 */
package com.ixtarex.world.model

class AtMidday<T> {
    var code = 0
        private set
    var msg: String? = null
        private set
    var data: T? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because T is erased at runtime, the check is made against AtMidday<*>. Two wrappers with
        // different T but equal code, msg and data therefore compare equal.
        if (other !is AtMidday<*>) return false

        if (code != other.code) return false
        if (msg != other.msg) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + msg.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AtMidday(code=$code, msg=$msg, data=$data)"
    }

}
