package app.read.viewmodel

import app.base2.BaseViewModel

/**
 * Adds nothing to BaseViewModel; all behaviour comes from it.
 */
class ConsecutiveDaysViewModel : BaseViewModel()
