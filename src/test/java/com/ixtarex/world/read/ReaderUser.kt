package com.ixtarex.world.read

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixtarex.world.AppUser
import com.ixtarex.world.read.view.widget.DairyFoodView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The book jobs' steps: signed in by taps as reader@example.com (50 coins), then from the
// launcher by taps on what is shown.

/** Signs in, then opens the featured book [name]'s detail. */
fun AppUser.openBook(name: String) {
    startSignedIn()
    tapText("Featured")
    waitFor("the featured book $name") { findText(name) != null }
    tapText(name)
    // Ready once Read now shows and the title is this book's, not an earlier screen's.
    waitFor("the detail of $name") { findView("readNow") != null && (view("book_name") as TextView).text == name }
}

/** Read now on the detail, up to the first page with the chapter's text, once the reader's requests are answered. */
fun AppUser.readNow() {
    tap("readNow")
    // Any of the three views means the reader has drawn its first page.
    waitFor("a page of the chapter") { findView("main_container") != null || findView("flee_from_view") != null || findView("copy_right_view") != null }
    // First the requests' answers, then a second for the pages to settle.
    waitForNetwork()
    settlePages()
}

/** The chapter named in the reader's header. */
fun AppUser.header() = (view("tv_page_header_title") as TextView).text.toString()

/** The lines the shown text page draws. */
fun AppUser.pageText(): String = (view("main_container") as DairyFoodView).page!!.lines!!.joinToString("\n") { it.text }

/** A finger's tap at a point of [view], given as fractions of its width and height; then the page settles. */
fun AppUser.touchAt(view: View, fx: Float = 0.5f, fy: Float = 0.5f) {
    touch(view, view.width * fx, view.height * fy)
    settlePages()
}

/** Lets animations, page scrolls and timers run for a second. */
fun AppUser.settlePages() {
    // 10 x 100 ms = one second of the main looper's clock.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    idle()
}

/** The centre of the page: opens the reader's menu. */
fun AppUser.openReaderMenu() {
    touchAt(view("page_view"))
    waitFor("the reader's menu") { findView("topMenu") != null }
}

/** Picks the slide page mode in the menu (taps left and right turn its pages), then closes the menu. */
fun AppUser.slideMode() {
    openReaderMenu()
    tapText("Slide")
    settlePages()
    // The guide appears only sometimes; when it shows, a tap dismisses it.
    findView("book_guide_view")?.let { touchAt(it) }
    touchAt(view("page_menu"))
}

/** A tap on the right of the page: the next page. */
fun AppUser.nextPage() = touchAt(view("page_view"), 0.9f, 0.5f)

/** Read now, then right taps up to chapter 2's unlock card (Secret Storm's chapter 2 costs 10 coins). */
fun AppUser.toTheLockedChapter() {
    readNow()
    slideMode()
    nextPage()
    // The first tap reaches chapter 1's second page, the next one goes past it into chapter 2.
    nextPage()
    waitFor("chapter 2's unlock card") { header() == "Chapter 2" && findView("purchase") != null }
}
