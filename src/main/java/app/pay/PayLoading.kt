package app.pay

import android.os.Handler
import android.os.Looper
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppActivities

/**
 * The loading dialog of the current screen while a payment runs; callable from any thread.
 */
object PayLoading {
    /**
     * Posts to the main looper so show and hide can be called from any thread. They run in the
     * order they were called.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Picks the newest activity when the post runs, not when show was called. Nothing happens if
     * that activity isn't a MultipurposeUseActivity.
     */
    private fun current(): MultipurposeUseActivity<*, *>? =
        AppActivities.activities.lastOrNull() as? MultipurposeUseActivity<*, *>

    fun show() {
        handler.post { current()?.showLoadingDialog() }
    }

    fun hide() {
        handler.post { current()?.dismissLoadingDialog() }
    }
}
