package com.ixtarex.world.model

/**
 * Holds one purchase record as read-only fields; every field has a default, so
 * NationalConditions() builds with no arguments, and numeric fields default to -1.
 */
data class NationalConditions(
    val acknowledged: Boolean = false,
    val obfuscatedAccountId: String = "",
    val orderId: String = "",
    val packageName: String = "",
    val productId: String = "",
    val purchaseState: Int = -1,
    val purchaseTime: Long = -1L,
    val purchaseToken: String = "",
    val quantity: Int = -1,
)
