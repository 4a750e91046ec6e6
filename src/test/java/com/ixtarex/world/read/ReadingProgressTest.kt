package com.ixtarex.world.read

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.progress.ReadTimeTracker
import com.ixtarex.world.model.ResistantMaterial
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reading time goes to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReadingProgressTest : ReaderTestBase() {

    @Test
    fun readingTimeIsReported() {
        login()
        ReadTimeTracker.readTimeCounter.set(30)
        ReadTimeTracker.flushPendingReadTime()
        assertTrue(waitFor {
            runBlocking {
                HttpCall(HttpRequestBuilder(TODAY_READ_TIME, HttpMethod.GET)).await<ResistantMaterial>().readTime == 30
            }
        })
        assertEquals(0, ReadTimeTracker.readTimeCounter.get())
    }

    companion object {
        const val TODAY_READ_TIME = "c70c675cb62a9dce2e7ca95e397561431f3d8aa182878268832df4d804ead8ad24687e04410ab8599733d2aebb3dd4e2"
    }
}
