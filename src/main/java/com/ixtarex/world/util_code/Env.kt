package com.ixtarex.world.util_code

/** Build environment flags that FireBarrier sets at start. */
object Env {
    /**
     * These hold "" and false until they are set, so a read before start sees those values.
     */
    var baseUrl: String = ""
    var debug: Boolean = false
    var release: Boolean = false
}
