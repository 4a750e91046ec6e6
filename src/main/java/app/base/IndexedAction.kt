package app.base

import android.app.Activity
import app.profile.provider.IncomingInspection
import com.ixtarex.world.common.base.RearGuardFragment

/**
 * Actions that callers pick by index; the target is the screen the action works on.
 */
class IndexedAction(private val index: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        // Any index not listed does nothing.
        when (index) {
            // 4 and 5: home opened after email login or sign-up; 13: home opened after preferences.
            // 3: pull-to-refresh on the profile tab fetches the account again.
            3 -> IncomingInspection.refreshAccountInfo()
            // For these indexes, target must be an Activity or the cast throws ClassCastException.
            4, 5, 13 -> (target as Activity).finish()
            // 19: retry on a fragment's error page reloads its first data.
            19 -> (target as RearGuardFragment<*, *>).onFirstResume()
        }
    }
}
