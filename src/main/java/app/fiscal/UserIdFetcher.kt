/*
 * Fetches the account, saves it through IncomingInspection and returns its userId, or 0 when any
 * Exception is thrown.
 */
package app.fiscal

import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.ActivatedCharcoal

internal suspend fun responseUserId(): Long {
    return try {
        val account: ActivatedCharcoal = ExchangeVows.account()
        IncomingInspection.saveAccountInfo(account)
        account.userId
    } catch (ex: Exception) {
        0
    }
}
