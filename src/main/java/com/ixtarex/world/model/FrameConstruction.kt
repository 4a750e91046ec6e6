/*
 * Wraps a single private coin value, which alone decides equality and hashing; hashCode returns it
 * directly, so coinsValue 5 hashes to 5.
 */
package com.ixtarex.world.model

class FrameConstruction {
    private val coinsValue: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameConstruction) return false

        if (coinsValue != other.coinsValue) return false

        return true
    }

    override fun hashCode(): Int {
        return coinsValue
    }

    override fun toString(): String {
        return "FrameConstruction(coinsValue=$coinsValue)"
    }
}
