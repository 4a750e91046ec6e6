/*
 * Edits the account on the user-info screen, signed in through ProfileTestBase.openMenu and
 * reached by tapping the menu's "Reader" row. A saved nickname is checked both in the server's
 * record for the account's token and back on the menu. An invalid address is refused on the screen
 * before anything is saved. Choosing an avatar from the album sends an image-pick request out of
 * the app.
 */
package com.ixtarex.world.profile

import android.provider.MediaStore
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** User info (the profile menu's account row): the nickname saved, the e-mail checked, the avatar picked. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest : ProfileTestBase() {

    private fun openUserInfo() {
        openMenu()
        user.tapText("Reader")
        assertEquals(OutstandingWorkActivity::class.java, user.top.javaClass)
        user.waitFor("the account's e-mail") { user.findText("reader@example.com") != null }
    }

    @Test
    fun aChangedNicknameIsSavedAndShownOnTheProfileMenu() {
        openUserInfo()
        user.tap("container")
        // The name editor opens over the screen with the current name.
        user.type(user.text("Reader"), "Reader Two")
        user.tapText("OK")
        assertTrue(user.findText("Reader Two") != null)
        user.tap("save")
        // Save leaves the screen only after the server answers, so the test waits before reading
        // the stored nickname.
        user.waitFor("the saved profile") { user.top !is OutstandingWorkActivity }
        assertEquals("Reader Two", server.nickname(token))
        user.waitFor("the menu's new name") { user.findText("Reader Two") != null }
    }

    @Test
    fun anInvalidEmailIsRefused() {
        openUserInfo()
        assertTrue(user.findText("Email incorrect") == null)
        user.type(user.text("reader@example.com"), "reader.example.com")
        user.tap("save")
        assertTrue(user.findText("Email incorrect") != null)
        assertEquals(OutstandingWorkActivity::class.java, user.top.javaClass)
        // The refusal happens before any request, so the server keeps the old nickname.
        assertEquals("Reader", server.nickname(token))
    }

    @Test
    fun theAvatarAsksThePickerForAnImage() {
        openUserInfo()
        user.tap("avatar")
        user.tap(user.text("Choose from album"))
        // The latest intent that left the app is the picker request.
        val request = user.leftApp.last()
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.action)
        assertEquals("image/*", request.type)
        // The picture sheet closes once the picker is asked.
        user.idle()
        assertTrue(user.findText("Choose from album") == null)
    }
}
