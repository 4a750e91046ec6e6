/*
 * Pairs a mutable id with an order id and counts two instances equal when both match. Because id
 * is a var, changing it alters the hash (id 2 gives 62 + orderId.hashCode()).
 */
package com.ixtarex.world.model

import androidx.annotation.Keep

@Keep
data class FuelConsumption(
    var id: Int = 0, val orderId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelConsumption) return false

        if (id != other.id) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + orderId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FuelConsumption(id=$id, orderId=$orderId)"
    }
}
