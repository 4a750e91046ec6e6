package com.ixtarex.world.profile

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reading preferences (the profile menu's "Preferences" row): the stand-in server's ten tags, a row
 * of two, six single cells and a row of two; at most eight chosen; Complete saves the chosen ids.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest : ProfileTestBase() {

    private fun openPreferences() {
        openMenu()
        user.tapText("Preferences")
        user.waitFor("the served tags") { user.findText("Magic") != null }
    }

    /** Taps the tag named [name] in the list's entry [position]. */
    private fun tag(name: String, position: Int) {
        // Called only for its side effect: the entry is brought into view before its text is
        // looked up.
        user.row(user.view("tag_list") as RecyclerView, position)
        user.tapText(name)
    }

    private fun chosen(name: String, position: Int): Boolean {
        user.row(user.view("tag_list") as RecyclerView, position)
        // A chosen tag's text is white.
        return user.text(name).currentTextColor == Color.WHITE
    }

    @Test
    fun chosenTagsAreSavedOnComplete() {
        openPreferences()
        tag("Magic", 0)
        tag("Comedy", 3)
        tag("School", 7)
        user.tap("complete")
        user.waitFor("the saved preferences") { user.top !is IndustrialHygieneActivity }
        // Magic, Comedy and School are saved as ids 2, 5 and 10, in the order tapped.
        assertEquals(listOf(2, 5, 10), server.preferenceTags(token))
    }

    @Test
    fun aNinthTagIsRefusedUntilOneIsDropped() {
        openPreferences()
        // These eight reach the limit.
        listOf("Sweet Love" to 0, "Magic" to 0, "Mystery" to 1, "Adventure" to 2, "Comedy" to 3,
            "Family" to 4, "History" to 5, "Space" to 7).forEach { (name, position) -> tag(name, position) }
        // A ninth, in a row of two and in a single cell.
        for ((name, position) in listOf("School" to 7, "Horror" to 6)) {
            tag(name, position)
            assertEquals("You can choose up to 8", user.lastToast())
            // The refused tag stays unchosen.
            assertNotEquals(true, chosen(name, position))
        }
        // Dropping Magic frees a place for Horror.
        tag("Magic", 0)
        tag("Horror", 6)
        assertEquals(true, chosen("Horror", 6))
        user.tap("complete")
        user.waitFor("the saved preferences") { user.top !is IndustrialHygieneActivity }
        // Saved in choice order: Magic (2) is gone and Horror (8) comes last.
        assertEquals(listOf(1, 3, 4, 5, 6, 7, 9, 8), server.preferenceTags(token))
    }
}
