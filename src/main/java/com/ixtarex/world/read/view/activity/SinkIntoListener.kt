package com.ixtarex.world.read.view.activity

/**
 * The welfare dialog's callbacks, with the reader they belong to.
 */
interface SinkIntoListener {
    /** The reader the welfare dialog was opened from. */
    val outer: SinkInto

    fun onCancel()
    fun onConfirm()
}
