package com.ixtarex.world.profile

import app.profile.handlers.CallbackRegistry
import com.google.gson.Gson
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.profile.widge.SoyProteinIsolateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reading preferences (/profile/preference): the tag rows let at most 8 tags be chosen. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTagsTest {

    @Test
    fun atMostEightTagsCanBeChosen() {
        CallbackRegistry.entries.clear()
        val context = RuntimeEnvironment.getApplication()
        val tags = (1..9).map {
            Gson().fromJson("""{"id":$it,"tagName":"Tag $it","color":-16776961}""", FairDeal::class.java)
        }
        val rows = tags.chunked(3).map { row -> SoyProteinIsolateView(context).apply { setData(row) } }

        rows.forEach { row ->
            listOf(row.binding.firstButton, row.binding.secondButton, row.binding.thirdButton).forEach { it.performClick() }
        }

        assertEquals(8, CallbackRegistry.entries.size)
        assertTrue(CallbackRegistry.entries.containsAll((1..8).toList()))
        assertFalse(CallbackRegistry.entries.contains(9))
        assertEquals("Tag 9", rows[2].binding.thirdButton.text.toString())
    }
}
