package com.ixtarex.world.common.base

/**
 * A page-level failure for MultipurposeUseActivity: with dialog it only toasts (reportMessage first),
 * else it switches the page to the state it names.
 */
class PageException(
    message: String?,
    private val pageState: Int = ERROR,
    private val reportMessage: String? = null,
    private val dialog: Boolean = false,
    private val dispatch: Boolean = true,
    private val print: Boolean = false,
    private val ignore: Boolean = false,
) : Throwable(message) {
    fun canIgnore(): Boolean = ignore

    fun getDispatch(): Boolean = dispatch

    fun getPrint(): Boolean = print

    fun getDialog(): Boolean = dialog

    fun getReportMessage(): String? = reportMessage

    fun getState(): Int = pageState

    /**
     * These are the values of pageState. ERROR is the default, so a bare PageException(message)
     * switches the page to its error state.
     */
    companion object {
        const val LOADING = 0
        const val EMPTY = 1
        const val ERROR = 2
    }
}
