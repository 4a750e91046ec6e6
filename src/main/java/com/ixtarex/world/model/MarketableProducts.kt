package com.ixtarex.world.model

/**
 * Describes one purchasable product: price is a Double while the coin values stay strings, and
 * several fields may be null.
 */
data class MarketableProducts(
    var dayCoinValue: String?,
    var days: Int?,
    var id: Int?,
    var onceCoinValue: String,
    var originalPrice: String?,
    var price: Double,
    var productId: String,
    var tag: String?,
    var totalCoinValue: String?,
    var type: Int,
    var typeName: String
)
