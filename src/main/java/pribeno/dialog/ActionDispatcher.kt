package pribeno.dialog

import android.app.Activity

/**
 * Actions that callers pick by index; the target is the screen the action works on.
 */
class ActionDispatcher(private val index: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // 2 and 3: home opened after email login or sign-up; 11: home opened after preferences.
            2, 3, 11 -> (target as Activity).finish()
            // 23: retry on a screen's error view reloads that screen.
            23 -> (target as Activity).recreate()
        }
        return Unit
    }
}
