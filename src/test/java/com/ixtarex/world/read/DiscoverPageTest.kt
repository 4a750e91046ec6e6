package com.ixtarex.world.read

import app.bookshelf.MereTrifle
import app.bookshelf.discoverColumn2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discover page loads its home data and then each column.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoverPageTest : ReaderTestBase() {

    @Test
    fun discoverPageLoadsItsColumns() {
        val vm = MereTrifle()
        vm.discoverColumn2()
        assertTrue(waitFor { vm.homeData.value != null })
        assertTrue(vm.homeData.value!!.columnList.isNotEmpty())
        assertTrue(waitFor { vm.api.detailData.value != null })
    }
}
