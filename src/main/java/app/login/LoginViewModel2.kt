package app.login

import app.base2.BaseViewModel

/**
 * A view model with no members of its own beyond BaseViewModel.
 */
class LoginViewModel2 : BaseViewModel() {
}
