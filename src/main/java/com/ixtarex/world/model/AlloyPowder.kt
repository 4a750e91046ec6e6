/*
 * Holds a method name, its parameter, a callback and a string map, all private and nullable, with
 * value equality over those four fields.
 */
package com.ixtarex.world.model

class AlloyPowder {
    private var methodName: String? = null
    private var methodParam: String? = null
    private var callback: String? = null
    private val params: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlloyPowder) return false

        if (methodName != other.methodName) return false
        if (methodParam != other.methodParam) return false
        if (callback != other.callback) return false
        // Map equality ignores entry order, so maps with the same key-value pairs match, and two
        // null maps are also equal.
        return params == other.params
    }

    override fun hashCode(): Int {
        var result = methodName?.hashCode() ?: 0
        result = 31 * result + (methodParam?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlloyPowder(methodName=$methodName, methodParam=$methodParam, callback=$callback, params=$params)"
    }
}
