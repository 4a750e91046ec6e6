/*
 * Sets verifyData to true once ExchangeVows.checkEmail returns without throwing.
 */
package app.login

import app.net.intercept.ExchangeVows

suspend fun verifyEmail(email: String, viewModel: EmailVerifyViewModel) {
        ExchangeVows.checkEmail(email)
        viewModel.verifyData.value = true
}
