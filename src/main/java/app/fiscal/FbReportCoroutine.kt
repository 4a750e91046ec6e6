/*
 * Copies the ExchangeVows.isAvailable() result into VipChecker.fb from a suspending function.
 */
package app.fiscal

import app.manager.VipChecker
import app.net.intercept.ExchangeVows

suspend fun fbReport() {
    VipChecker.fb = ExchangeVows.isAvailable()
}
