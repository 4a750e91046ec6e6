package com.ixtarex.world.util_code

/** Runs tasks that touch views (such as a web page's script calls) on the main thread. */
object BookshelfViewModel {
    /**
     * Callers off the main thread use this to reach views.
     */
    @JvmStatic
    fun submit(task: Runnable) = ThreadUtils.post(task)
}
