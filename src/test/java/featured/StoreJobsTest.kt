package featured

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.callback.SearchViewModel
import app.net.http.ApiConfig
import com.ixtarex.world.util_code.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * The store's jobs through their own view models and the request layer, on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreJobsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the main looper until [data] holds a value other than [old]. */
    private fun <T> next(data: LiveData<T>, old: T? = null): T {
        val end = System.currentTimeMillis() + 10_000
        while ((data.value == null || data.value === old) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value ?: throw AssertionError("no value")
    }

    @Test
    fun rankingsLoadTopRatedThenBestsellingAndPage() {
        val vm = RatingViewModel()
        vm.load(0, false)
        val top = next(vm.ratingsLiveData)
        assertTrue(top.second.isNotEmpty())
        val scores = top.second.map { it.score.toDouble() }
        assertEquals(scores.sortedDescending(), scores)
        assertEquals(top.second.size, vm.offset)

        vm.load(0, true)
        val more = next(vm.ratingsLiveData, top)
        assertTrue(more.second.size >= top.second.size)
        assertEquals(more.second.size, vm.offset)
    }

    @Test
    fun columnSeeAllLoadsBooksAndContinues() {
        val vm = SaltwaterFishViewModel()
        vm.placeCode = 4
        vm.homepageCode = 1
        vm.loadData(true)
        val first = next(vm.jobLiveData)
        assertTrue(first.first)
        assertTrue(first.second.bookInfoItems!!.isNotEmpty())
        assertEquals(first.second.bookInfoItems!!.last().bookId, vm.bookId)

        vm.loadData(false)
        val second = next(vm.jobLiveData, first)
        assertFalse(second.first)
    }

    @Test
    fun readingListsAndATopicsBooks() {
        val topics = TopicViewModel()
        topics.loadTopics()
        val list = next(topics.topicsLiveData).second
        assertTrue(list.isNotEmpty())

        val books = StraightFightViewModel()
        StraightFightViewModel.fetchTopicBooks(books, list[0].id)
        val page = next(books.topicBooks)
        assertTrue(page.second.isNotEmpty())
        assertEquals(page.second.size, books.offset)
    }

    @Test
    fun searchHintsResultsEmptyAndDigits() {
        val vm = SearchViewModel()
        vm.request("Iron")
        val hints = next(vm.strayAnimalsCache)
        assertEquals("Iron", hints.first)

        vm.search("Iron", 0, true)
        val found = next(vm.searchResults)
        assertTrue(found.first)
        assertTrue(found.third.any { it.bookName.contains("Iron") })

        vm.search("zzzz", 0, true)
        val none = next(vm.searchResults, found)
        assertTrue(none.third.isEmpty())
        assertFalse(vm.hasMore)

        vm.search("2", 4, true)
        val byId = next(vm.searchResults, none)
        assertTrue(byId.third.any { it.bookId == "2" })
    }
}
