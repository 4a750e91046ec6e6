package com.ixtarex.world.util_code

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [block] now when on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(block: Runnable) {
        // On the main thread the block runs before this returns. Elsewhere it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block.run() else mainHandler.post(block)
    }

    @JvmStatic
    fun post(block: Runnable) {
        mainHandler.post(block)
    }

    @JvmStatic
    fun main(block: Runnable) = runOnUiThread(block)
}
