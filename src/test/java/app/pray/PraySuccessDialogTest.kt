package app.pray

import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.config.BookUnlockManager
import com.ixtarex.world.R
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pray-success dialog: its colours follow the book's unlock flag, and OK closes it. */
@RunWith(RobolectricTestRunner::class)
class PraySuccessDialogTest {
    @After
    fun clearFlags() = BookUnlockManager.pageFlags.clear()

    @Test
    fun coloursFollowTheUnlockedBookAndOkCloses() {
        val host = Robolectric.buildActivity(ToPutItSimplyActivity::class.java).setup().get()
        BookUnlockManager.pageFlags[7] = true
        val (unlocked, locked) = listOf(7, 8).map { bookId ->
            PraySuccessDialog().apply {
                arguments = bundleOf(RouterKey.BOOLEAN to true, "bookId" to bookId)
                showNow(host.supportFragmentManager, "pray$bookId")
            }
        }
        assertEquals(ContextCompat.getColor(host, R.color.color_B5), unlocked.binding.countView.currentTextColor)
        assertEquals(ContextCompat.getColor(host, R.color.color_BA), locked.binding.countView.currentTextColor)
        unlocked.binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(unlocked.isAdded)
    }
}
