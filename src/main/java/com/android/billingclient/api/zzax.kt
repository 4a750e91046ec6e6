/*
 * A ResultReceiver built with a null handler, so it runs on the sending thread. For a nonzero
 * result code with a bundle, it fills the builder from the bundle and reports the result, together
 * with the constant 25, to uf59uf5buf4fuf61_2.ཁའཡཛ.
 */
package com.android.billingclient.api

import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.gms.internal.play_billing.uf5auf60uf47uf44_2
import kotlin.jvm.internal.uf45uf5duf60uf46_2

internal class zzax protected constructor() : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, bundle: Bundle?) {
        val builder = BillingResult.newBuilder()
        builder.ཤཏསཙ = resultCode
        if (resultCode == 0) {
            builder.build()
            // there is no callback to hand the result to
            throw NullPointerException()
        }

        if (bundle != null) {
            builder.སཧཨཙ = uf5auf60uf47uf44_2.ཧཚའན(
                "BillingClient",
                bundle
            )
            // getInt yields 0 for a missing key, so a bundle without a reason reports 23, while
            // any nonzero reason first passes through uf45uf5duf60uf46_2.མཉཛཏ.
            val errorReason: Int =
                bundle.getInt("INTERNAL_LOG_ERROR_REASON")
            uf59uf5buf4fuf61_2.ཁའཡཛ(
                if (errorReason != 0) uf45uf5duf60uf46_2.མཉཛཏ(
                    errorReason
                ) else 23,
                25,
                builder.build(),
                bundle.getString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS")
            )
        } else {
            val billingResult: BillingResult = uf58uf50uf55uf51_2.ཤཏསཙ
        }
        // there is no callback to hand the result to
        throw NullPointerException()
    }
}
