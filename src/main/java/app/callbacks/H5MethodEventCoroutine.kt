/*
 * Thin suspending wrapper that just awaits ExchangeVows.sendH5Event.
 */
package app.callbacks

import app.net.intercept.ExchangeVows

suspend fun h5MethodEvent() {
    ExchangeVows.sendH5Event()
}
