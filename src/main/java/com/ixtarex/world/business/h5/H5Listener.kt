package com.ixtarex.world.business.h5

/**
 * What the web page asks of the screen that hosts it.
 */
interface H5Listener {
    /**
     * Both calls return nothing, so the page gets no answer back.
     */
    fun closeWeb()

    fun onInstantposition(isAdded: Boolean)
}
