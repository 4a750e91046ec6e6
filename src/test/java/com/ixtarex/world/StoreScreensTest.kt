package com.ixtarex.world

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.business.featured.SwearAnOathActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The store as a user meets it from home's featured tab: the rows and their links, search,
 * genres, rankings, reading lists and a topic's books, on the stand-in server's data.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreScreensTest : UserTestBase() {

    @Test
    fun searchFindsABookAndOpensItsDetail() {
        user.startToHome()
        user.tap("search_layout")
        val list = search("Signal")
        // Exactly two books in the data match the keyword.
        user.waitFor("the results") { list.adapter!!.itemCount == 2 }
        assertEquals("Signal Lost", rowName(list, 0))
        assertEquals("Quiet Signal", rowName(list, 1))
        user.tap(user.row(list, 0))
        user.waitFor("the detail") { user.top.javaClass.simpleName == "SoillessCultureActivity" && user.shows("Signal Lost") }
    }

    @Test
    fun eachRowsLinkOpensItsOwnList() {
        user.startToHome()
        // Each row title paired with the word its link shows; linkOf asserts that word.
        for ((row, link) in listOf("Popular" to "More", "New Arrivals" to "More", "Editor's Picks" to "All", "Completed" to "All",
            "Trending" to "All", "Must Reads" to "All", "You May Like" to "All")) {
            user.tap(linkOf(user.scrollHomeTo(row), link))
            user.waitForScreen("OppositePolarityActivity")
            // Lets the list screen's refresh layout start and end its load.
            user.drawFrames()
            user.text(row)
            val books = user.view("book_list") as RecyclerView
            // The first book must be shown, not only built.
            user.waitFor("books of $row") { books.childCount > 0 && user.isShown(books.getChildAt(0)) }
            // Closing returns to home; scrollHomeTo starts again from the top for the next row.
            user.tap("close")
        }
        user.tap(linkOf(user.scrollHomeTo("Genres"), "All"))
        user.waitForScreen("NativeSonActivity")
    }

    /** A row's All lists that row's books, in the order the row shows them (not the data's order). */
    @Test
    fun aRowsListKeepsTheRowsBooksAndOrder() {
        user.startToHome()
        val title = user.scrollHomeTo("Editor's Picks")
        // The title's parent's parent holds the header at 0 and the row's book list at 1.
        val row = (title.parent.parent as ViewGroup).getChildAt(1) as RecyclerView
        val shown = (0..2).map { user.row(row, it).findViewById<TextView>(R.id.tv_bookname_sl).text.toString() }
        // The row does not start with the data's first book, so the order checked below is the
        // row's and not the data's.
        assertNotEquals("The Lighthouse Keeper", shown[0])
        user.tap(linkOf(title, "All"))
        user.drawFrames()
        val list = user.view("book_list") as RecyclerView
        user.waitFor("the row's books") { list.adapter?.itemCount == 26 }
        user.drawFrames()
        // Each of the row's first books stands in the list's row of the same place.
        assertEquals(listOf(0, 1, 2), shown.map { list.getChildAdapterPosition(list.findContainingItemView(user.text(it))!!) })
    }

    @Test
    fun aFeaturedBookOpensItsDetail() {
        user.startToHome()
        user.scrollHomeTo("Editor's Picks")
        // view() gives the first shown list with this id, in window and depth-first order.
        val row = user.view("recycler_view") as RecyclerView
        val name = (user.row(row, 0).findViewById<TextView>(R.id.tv_bookname_sl)).text.toString()
        user.tapText(name)
        user.waitFor("the detail of $name") { user.top.javaClass.simpleName == "SoillessCultureActivity" && user.shows(name) }
    }

    @Test
    fun genresShowOneTabPerGenreAndItsBooks() {
        user.startToHome()
        user.tap(linkOf(user.scrollHomeTo("Genres"), "All"))
        // Sci-Fi showing means the tabs have arrived; Romance and Fantasy must then be shown too.
        user.waitFor("the genre tabs") { user.findText("Sci-Fi") != null }
        user.text("Romance")
        user.text("Fantasy")
        // Romance (cid 1) comes first; its first book is "The Lighthouse Keeper".
        user.waitFor("Romance's books") { user.findText("The Lighthouse Keeper") != null }
        user.tapText("Fantasy")
        // Lets the pager scroll to the tapped tab.
        user.drawFrames()
        user.waitFor("Fantasy's books") { user.findText("Iron Crown") != null }
        user.tapText("Iron Crown")
        user.waitFor("the detail") { user.top.javaClass.simpleName == "SoillessCultureActivity" && user.shows("Iron Crown") }
    }

    @Test
    fun rankingsListTopRatedAndBestselling() {
        user.startToHome()
        user.tapText("Top Rated")
        user.waitFor("top rated") { user.top.javaClass.simpleName == "DifferFromActivity" && user.findText("Books with average rating of 4.5 and above.") != null }
        val list = user.view("recyclerView") as RecyclerView
        // The header is row 0; then the books by score, 9.2 first.
        user.waitFor("the ranked books") { list.adapter!!.itemCount > 1 }
        assertTrue(user.shows("The Lighthouse Keeper"))
        user.tap("iv_back")
        user.tapText("Bestselling")
        user.waitFor("bestselling") { user.top.javaClass.simpleName == "DifferFromActivity" && user.findText("Books that most users enjoy reading.") != null }
        // By readers, 51.7K first.
        user.waitFor("the most read book") { user.findText("Midnight Contract") != null }
    }

    @Test
    fun readingListsOpenATopicsBooks() {
        user.startToHome()
        user.tapText("Book Sets")
        user.waitForScreen("PursueAfterActivity")
        user.drawFrames()
        val topics = user.view("featured_list") as RecyclerView
        // The data holds two topics.
        user.waitFor("the topics") { topics.adapter!!.itemCount == 2 }
        user.tap(user.row(topics, 0))
        user.waitFor("the topic's books") { user.top.javaClass.simpleName == "SwearAnOathActivity" && user.findText("Midnight Contract") != null }
        // The topic "Love by the Sea" holds books 1 and 3.
        user.text("The Lighthouse Keeper")
        user.tap("close")
        // Close finishes the topic's screen and follow() drops it, so the topic list is on top
        // again.
        assertEquals("PursueAfterActivity", user.top.javaClass.simpleName)
    }

    /** A search with no match shows the empty view; an all-digit search finds the book by its id; the clear icon empties the field. */
    @Test
    fun searchRules() {
        user.startToHome()
        user.tap("search_layout")
        // Only the empty view is checked here; the returned list is not used.
        search("zzqx")
        user.waitFor("the empty view") { user.findText("No books found") != null }
        user.text("Discover more")

        // An all-digit keyword searches by id.
        val list = search("2")
        user.waitFor("book 2") { list.adapter!!.itemCount == 1 }
        assertEquals("Iron Crown", rowName(list, 0))

        user.tap("search_clear")
        assertEquals("", (user.view("search_input") as TextView).text.toString())
    }

    /** Typing shows hints that match the keyword, the matching part coloured; a tapped hint runs its search. */
    @Test
    fun searchHintsHighlightTheKeyword() {
        user.startToHome()
        user.tap("search_layout")
        user.type("search_input", "crown")
        val hints = user.top.findViewById<RecyclerView>(R.id.search_hint_list)
        user.waitFor("the hints") { user.isShown(hints) && hints.adapter!!.itemCount == 2 }
        val hint = user.text("Iron Crown")
        val spans = (hint.text as Spanned).getSpans(0, hint.text.length, ForegroundColorSpan::class.java)
        // "crown" in "Iron Crown" starts at 5 and ends at 10, so the match ignores case.
        val match = spans.single { (hint.text as Spanned).getSpanStart(it) == 5 }
        assertEquals(10, (hint.text as Spanned).getSpanEnd(match))
        assertEquals(0xFFFFB400.toInt(), match.foregroundColor)

        user.tapText("Iron Crown")
        // Tapping a hint runs its search without tapping the search icon.
        user.waitFor("the hint's search") { (user.findView("search_result_list") as? RecyclerView)?.adapter?.itemCount == 1 }
        val list = user.view("search_result_list") as RecyclerView
        assertEquals("Iron Crown", rowName(list, 0))
    }

    /** Rankings page by 20: pulling up adds the last 6 of 26 books, then there is no more to load. */
    @Test
    fun rankingsPageToTheEnd() {
        user.startToHome()
        user.tapText("Top Rated")
        val list = user.view("recyclerView") as RecyclerView
        // 21 rows: the header and a first page of 20 books.
        user.waitFor("the first page") { list.adapter!!.itemCount == 21 }
        user.drawFrames()
        val refresher = user.view("refresher") as SmartRefreshLayout
        refresher.autoLoadMore()
        // 27 rows: the header and all 26 books.
        user.waitFor("the second page") { list.adapter!!.itemCount == 27 }
        user.drawFrames()
        // False means the list takes no more loads.
        assertFalse(refresher.autoLoadMore())
        user.idle()
        // The extra idle shows no late page arrives.
        assertEquals(27, list.adapter!!.itemCount)
    }

    /** A column's first page shorter than the page size is its last: pulling up loads nothing more. */
    @Test
    fun columnListEndsAfterAShortPage() {
        user.startToHome()
        user.tap(linkOf(user.scrollHomeTo("Popular"), "More"))
        user.drawFrames()
        val list = user.view("book_list") as RecyclerView
        // 26 books, fewer than the page size of 50.
        user.waitFor("the column's books") { list.adapter?.itemCount == 26 }
        user.drawFrames()
        // A first page of 26, under the page size of 50, ends the list, so no load starts.
        assertFalse((user.view("refresher") as SmartRefreshLayout).autoLoadMore())
        user.idle()
        assertEquals(26, list.adapter!!.itemCount)
    }

    /** The book list opened with no topic gives its list an adapter, then closes. */
    @Test
    fun bookListWithoutATopicCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SwearAnOathActivity::class.java)
        // setup() runs the whole start, so the adapter is set before the screen finishes for lack
        // of a topic.
        val screen = Robolectric.buildActivity(SwearAnOathActivity::class.java, intent).setup().get()
        assertNotNull(screen.binding.recyclerView.adapter)
        assertTrue(screen.isFinishing)
    }

    /** Types the keyword, lets its hints arrive, then taps the search icon; gives the result list. */
    private fun search(keyword: String): RecyclerView {
        user.type("search_input", keyword)
        // Waits for the hints and every running request, so none is still open when the search is
        // tapped.
        user.waitFor("the hints for $keyword") { user.findView("search_hint_list") != null }
        user.drawFrames()
        user.waitForNetwork()
        user.tap("search")
        // Either the results or the empty view ends the wait.
        user.waitFor("the results for $keyword") { user.findView("search_result_list") != null || user.findText("No books found") != null }
        return user.top.findViewById(R.id.search_result_list)
    }

    /** The book name of a search result row. */
    private fun rowName(list: RecyclerView, position: Int): String =
        user.row(list, position).findViewById<TextView>(R.id.bookName).text.toString()

    /** The link beside a row's title. */
    private fun linkOf(title: TextView, word: String): View {
        // The link is the title's sibling at index 1; its text must be [word].
        val link = (title.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(word, link.text.toString())
        return link
    }

    /** Scrolls home's featured rows, as a finger would, until [title] shows. */
    private fun AppUser.scrollHomeTo(title: String): TextView {
        val refresher = view("srlRefresh") as ViewGroup
        val rows = (0 until refresher.childCount).map { refresher.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        // Always starts from the top, so the search does not depend on where an earlier test step
        // left the list.
        rows.scrollToPosition(0)
        idle()
        // At most 60 steps of 200 px, or 12,000 px, before text() fails with the dump.
        repeat(60) {
            val shown = findText(title)
            // A title found but not yet laid out has no height and is not scrolled to.
            if (shown != null && shown.height > 0) {
                // Brings the title 120 px below the window top; a title at y 700 scrolls the list
                // by 580.
                rows.scrollBy(0, (IntArray(2).also { shown.getLocationInWindow(it) }[1] - 120))
                idle()
                return text(title)
            }
            rows.scrollBy(0, 200)
            idle()
        }
        return text(title)
    }
}
