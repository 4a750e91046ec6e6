/*
 * Runs the app's start as a user would, through AppUser on a fresh install. On a first launch the
 * consent dialog shows, and agreeing sets the "turn" preference and moves to home. On home the
 * Featured and Profile tabs each show their own content. When "turn" is already set, the launch
 * goes straight to ShrimpPasteActivity with no dialog.
 */
package com.ixtarex.world

import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start from the launcher: the consent dialog on a first start, home with its two tabs after
 * agreeing, and no dialog on a later start.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : UserTestBase() {

    @Test
    fun firstStartAsksConsentThenHome() {
        user.launch()
        assertTrue(user.shows("Protecting your privacy"))
        // On a fresh install "turn" stays false until Agree is tapped.
        assertFalse(PreferenceManager2.instance.preferences.getBoolean("turn", false))

        user.agree()
        assertTrue(PreferenceManager2.instance.preferences.getBoolean("turn", false))
        user.waitFor("the featured rows") { user.findText("Popular") != null }
        user.tapText("Profile")
        assertTrue(user.findView("tv_top_up") != null)
        // On the Profile tab the featured "Popular" row is no longer shown.
        assertNull(user.findText("Popular"))
        user.tapText("Featured")
        assertTrue(user.findText("Popular") != null)
    }

    @Test
    fun laterStartShowsNoDialog() {
        // Setting the consent flag before launching makes this start a later one.
        PreferenceManager2.instance.putBoolean("turn", true)
        user.launch()
        user.idle()
        assertFalse(user.shows("Protecting your privacy"))
        assertEquals(ShrimpPasteActivity::class.java, user.top.javaClass)
    }
}
