package com.ixtarex.world.model

import androidx.annotation.Keep

/**
 * 描述：gp支付成功订单
 *
 */
@Keep
data class AfoulOf(
    var id: Int = 0,
    val purchaseToken: String,

    val productType: String = "inapp",

    val price: String,
    val productTypeName: String,
    val productId: String,
    val orderId: String,
    val success: Boolean,
)
