/*
 * Holds four text settings (method name, game URL, direction type, ratio) and compares, hashes and
 * prints all of them.
 */
package com.ixtarex.world.model

class GroundwaterLevel {
    /**
     * All four are lateinit: equals, hashCode and toString read each one and throw
     * UninitializedPropertyAccessException if any is still unset.
     */
    private lateinit var methodName:String
    private lateinit var gameUrl: String
    private lateinit var directionType: String
    private lateinit var ratio: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroundwaterLevel) return false

        if (methodName != other.methodName) return false
        if (gameUrl != other.gameUrl) return false
        if (directionType != other.directionType) return false
        if (ratio != other.ratio) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four string hashes in declaration order with the multiplier 31.
        var result = methodName.hashCode()
        result = 31 * result + gameUrl.hashCode()
        result = 31 * result + directionType.hashCode()
        result = 31 * result + ratio.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroundwaterLevel(methodName=$methodName, gameUrl=$gameUrl, directionType=$directionType, ratio=$ratio)"
    }
}
