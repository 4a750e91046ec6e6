/*
 * Describes a priced product with a type, charge type, name, id, and coin and bonus values.
 * Equals, hashCode and toString each use all seven fields, including the private coinValue and
 * bonusValue.
 */
package com.ixtarex.world.model

class ContinuumMechanics {
    val price = ""
    val type = 0
    val chargeType = 0
    val typeName = ""
    val productId = ""
    private val coinValue = 0
    private val bonusValue = 0


    /**
     * Equal only if every field matches, so two products with the same productId but different
     * prices are unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ContinuumMechanics
        if (type != that.type) return false
        if (chargeType != that.chargeType) return false
        if (typeName != that.typeName) return false
        if (productId != that.productId) return false
        if (price != that.price) return false
        if (coinValue != that.coinValue) return false
        return bonusValue == that.bonusValue
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash, seeded with type. The same seven fields feed equals,
        // so equal objects hash alike.
        var result = type
        result = 31 * result + chargeType
        result = 31 * result + typeName.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + coinValue
        result = 31 * result + bonusValue
        return result
    }

    override fun toString(): String {
        return "ContinuumMechanics(type=$type, chargeType=$chargeType, typeName=$typeName, productId=$productId, price=$price, coinValue=$coinValue, bonusValue=$bonusValue)"
    }


}
