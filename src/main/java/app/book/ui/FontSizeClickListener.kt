package app.book.ui

import android.view.View
import app.config.BookUnlockManager
import com.ixtarex.world.read.view.widget.BodeWell

// kind 0 makes the text one step smaller; any other kind widens the line spacing by 0.1
class FontSizeClickListener constructor(val bodeWell: BodeWell, private val kind: Int): Function1<View, Unit> {
    /**
     * Each press changes the stored value by a single step. For example, a line spacing of 1.2
     * becomes 1.3.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> bodeWell.setTextSize(
                BookUnlockManager.getTextSize() - 1
            )

            else -> {
                bodeWell.setLineSpacing(
                    BookUnlockManager.getLineSpacing() + .1f
                )
            }
        }
    }
}

private fun BookUnlockManager.getTextSize(): Int = textSize
private fun BookUnlockManager.getLineSpacing(): Float = spacingRatio
