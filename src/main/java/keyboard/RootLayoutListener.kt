package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the button above the soft keyboard: when the visible frame of the root shrinks, the button
 * moves up by the covered height.
 */
class RootLayoutListener(private val root: View, private val button: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        // This is the height hidden below the visible frame: a 2000 px root view with a frame
        // bottom at 1200 gives 800, and the button moves up 800.
        val covered = root.rootView.height - frame.bottom
        // Zero or negative covered height puts the button back in place.
        button.translationY = if (covered > 0) -covered.toFloat() else 0f
    }
}
