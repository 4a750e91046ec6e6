/*
 * Publishes the email to the view model only if checkEmail does not throw.
 */
package app.login

import app.net.intercept.ExchangeVows

suspend fun verifyEmailCode(email: String, viewModel: StringLiveDataViewModel) {
        ExchangeVows.checkEmail(email)
        viewModel.value.value = email
}
