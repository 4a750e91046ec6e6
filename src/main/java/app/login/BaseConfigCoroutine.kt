/*
 * Fetches rollers from ExchangeVows and stores them as the ConfigManager config.
 */
package app.login

import app.fiscal.ConfigManager
import app.net.intercept.ExchangeVows

suspend fun loadBaseConfig() {
        val rollers =  ExchangeVows.fetchSphericalRollers()
        ConfigManager.setConfig(rollers)
}
