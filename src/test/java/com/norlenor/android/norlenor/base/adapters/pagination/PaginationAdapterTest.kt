package com.norlenor.android.norlenor.base.adapters.pagination

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationAdapterTest {

    private val requestedOffsets = mutableListOf<Int>()
    private val adapter = PaginationAdapter<Any>(object : PaginationAdapter.Loader {
        override fun onLoadMore(offset: Int) {
            requestedOffsets.add(offset)
        }
    })

    @Test
    fun nextPageIsAskedFromTheLoadedCountUntilAnEmptyPageEndsTheList() {
        adapter.replaceAll(listOf("a", "b"))
        assertEquals(listOf("a", "b", PaginationAdapter.Progress), adapter.adapterItems)

        adapter.loadMore()
        adapter.loadMore()
        assertEquals(listOf(2), requestedOffsets)

        adapter.addAll(listOf("c"))
        adapter.loadMore()
        assertEquals(listOf(2, 3), requestedOffsets)

        adapter.addAll(emptyList())
        adapter.loadMore()
        assertEquals(listOf("a", "b", "c"), adapter.adapterItems)
        assertEquals(listOf(2, 3), requestedOffsets)
    }

    @Test
    fun noPageIsAskedWhileTheErrorShows() {
        adapter.replaceAll(listOf("a"))
        adapter.showErrorOrLoadingBlock(true)
        adapter.loadMore()
        assertEquals(emptyList<Int>(), requestedOffsets)

        adapter.showErrorOrLoadingBlock(false)
        adapter.loadMore()
        assertEquals(listOf(1), requestedOffsets)
    }
}
