package app.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Whether the touch lands on this view while it is shown (screen coordinates).
 */
fun View.isTouchInside(event: MotionEvent?): Boolean {
    if (event == null || visibility != View.VISIBLE) return false
    val rect = Rect()
    if (!getGlobalVisibleRect(rect)) return false
    // rawX and rawY are screen coordinates, the same space as the global visible rect.
    return rect.contains(event.rawX.toInt(), event.rawY.toInt())
}
