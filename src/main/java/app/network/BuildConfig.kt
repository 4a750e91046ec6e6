package app.network

import android.text.TextUtils

object BuildConfig {
    /**
     * Both branches yield 0, so the level is always 0.
     */
    val logLevel = if (TextUtils.equals("release","release")) 0 else 0

    object DebugLog {
        /**
         * Messages are discarded; nothing is written at any level.
         */
        fun log(msg: String) {
            when (logLevel) {
                else -> {}
            }
        }
    }
}
