package app.bookshelf

import app.ServerTestBase
import app.login.guestLogin
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.ConservativeGovernment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile's two shelf tabs on the stand-in server: the library (BookshelfViewModel.fetchBook)
 * and the reading history (BookErrorState.loadShelfPage).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShelfTabsTest : ServerTestBase() {
    @Before
    fun setUp() {
        runBlocking { guestLogin { } }
    }

    @Test
    fun libraryTabLoadsTheShelf() {
        runBlocking { ExchangeVows.fetchThirdGeneration(3) }
        val vm = BookshelfViewModel()
        vm.fetchBook()
        waitFor { vm.governmentInfo.value != null }
        assertEquals(listOf(3), vm.governmentInfo.value!!.items.map { it.bookId })
        // BookState is the same view model; pageSize is governmentInfo under another name.
        val state: BookState = vm
        assertEquals(vm.governmentInfo, state.pageSize)
    }

    @Test
    fun libraryTabFailsToNull() {
        server.stop()
        val vm = BookshelfViewModel()
        vm.governmentInfo.value = ConservativeGovernment()
        vm.fetchBook()
        waitFor { vm.governmentInfo.value == null }
        assertNull(vm.governmentInfo.value)
    }

    @Test
    fun historyTabListsReadBooksLatestFirst() {
        runBlocking {
            ExchangeVows.fetchChapter(2, 1)
            ExchangeVows.fetchChapter(5, 1)
        }
        val vm = BookErrorState()
        val list = runBlocking { vm.loadShelfPage() }
        assertEquals(listOf("5", "2"), list.map { it.bookId })
        assertEquals(list, vm.bookList.value)
        assertFalse(vm.loadState.value!!)
        assertEquals(2, vm.page)
    }
}
