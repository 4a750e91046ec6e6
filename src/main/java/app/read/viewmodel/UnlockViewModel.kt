package app.read.viewmodel

import app.base2.BaseViewModel

/**
 * Adds nothing to BaseViewModel and holds no state of its own.
 */
class UnlockViewModel : BaseViewModel()
