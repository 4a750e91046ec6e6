package com.android.billingclient.api

import android.os.Bundle
import android.os.ResultReceiver
import com.google.android.gms.internal.play_billing.uf5auf60uf47uf44_2
import kotlin.jvm.internal.uf45uf5duf60uf46_2

/** ResultReceiver that turns the received result into a `BillingResult`  */
internal class zzaw  protected constructor() : ResultReceiver(null) {
    /**
     * Every path ends by throwing, so no result ever leaves this method.
     */
    override fun onReceiveResult(resultCode: Int, bundle: Bundle?) {
        val builder = BillingResult.newBuilder()
        builder.ཤཏསཙ = resultCode

        // resultCode=0 means success, no error logging is needed
        if (resultCode == 0) {
            // The built result is discarded before the throw.
            builder.build()
            // there is no callback to hand the result to
            throw NullPointerException()
        }
        if (bundle != null) {
            // A message is taken from the bundle only when one exists.
            builder.སཧཨཙ = uf5auf60uf47uf44_2.ཧཚའན(
                "BillingClient",
                bundle
            )
            val errorReason: Int =
                bundle.getInt("INTERNAL_LOG_ERROR_REASON")
            // A zero reason falls back to 23; 16 tags this receiver's log entry.
            uf59uf5buf4fuf61_2.ཁའཡཛ(
                if (errorReason != 0) uf45uf5duf60uf46_2.མཉཛཏ(
                    errorReason
                ) else 23,
                16,
                builder.build(),
                bundle.getString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS")
            )
        } else {
            // The fixed result is only assigned, never used.
            val billingResult: BillingResult = uf58uf50uf55uf51_2.ཤཏསཙ
        }
        // there is no callback to hand the result to
        throw NullPointerException()
    }
}
