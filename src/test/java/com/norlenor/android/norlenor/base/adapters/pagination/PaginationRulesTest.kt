/*
 * Drives a PaginationAdapter inside a real RecyclerView under Robolectric and records every offset
 * its loader is asked for. Each test feeds pages with replaceAll or addAll, moves with scrollBy
 * and checks the recorded offsets and the footer row's views. layOut follows each data change so
 * that the list binds the new rows before the next check.
 */
package com.norlenor.android.norlenor.base.adapters.pagination

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.databinding.FiveBounceProgressBarBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Page loading as the paged screens (bets, bonuses, search, news, messages) join it: a
 * PaginationAdapter with the screen's item delegate in a RecyclerView laid out by a
 * LinearLayoutManager, 10 rows to a screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaginationRulesTest {

    /**
     * Every onLoadMore call appends here, so the list shows both how many pages were asked for and
     * from which offset.
     */
    private val offsets = mutableListOf<Int>()
    /**
     * Loads from the end with a threshold of 2: a request comes once the last visible row is
     * within 2 rows of the last adapter position.
     */
    private val adapter = PaginationAdapter<Any>(object : PaginationAdapter.Loader {
        override fun onLoadMore(offset: Int) {
            offsets.add(offset)
        }
    }, PaginationAdapter.LOAD_FROM_END, 2)
    private val list = RecyclerView(ApplicationProvider.getApplicationContext<Application>()).apply {
        layoutManager = LinearLayoutManager(context)
        // Without an item animator, inserted and removed rows take their place on the next layout
        // instead of after an animation the test never runs.
        itemAnimator = null
        adapter = this@PaginationRulesTest.adapter
    }

    init {
        // Only String items get this delegate; the footer Progress item is not a String, so its
        // row comes from the adapter's own footer view.
        adapter.manager.addDelegate(object : AdapterDelegate<Any>() {
            override fun isForViewType(items: List<Any>, position: Int) = items[position] is String
            // Each row is a plain View exactly ROW tall, so 10 rows fill the 10 * ROW list.
            override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW) }
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<Any>, position: Int) = Unit
        })
    }

    private fun layOut() {
        // The EXACTLY specs fix the list at 400 by 1000 pixels whatever the Robolectric display,
        // so it is known which rows are on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10 * ROW, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 10 * ROW)
    }

    /**
     * For example, page(20, 20) gives the strings numbered 20 through 39.
     */
    private fun page(from: Int, size: Int): List<Any> = (from until from + size).map { "bet $it" }

    private fun scrollToEnd() {
        // Five screens (50 rows) is more than the 41 rows of the longest list here, so the footer
        // is reached; scrollBy stops at the end by itself.
        repeat(5) { list.scrollBy(0, 10 * ROW) }
        layOut()
    }

    /** The footer row's views, when the row is on screen. */
    private fun progressRow(): FiveBounceProgressBarBinding? {
        val position = adapter.adapterItems.indexOf(PaginationAdapter.Progress)
        if (position < 0) return null
        return list.findViewHolderForAdapterPosition(position)?.itemView?.let { FiveBounceProgressBarBinding.bind(it) }
    }

    @Test
    fun scrollingNearTheEndAsksForTheNextPageOnceAndAnEmptyPageEndsTheList() {
        layOut()
        adapter.replaceAll(page(0, 20))
        layOut()
        // 21 rows with the footer; up to row 17 on screen is not within 2 rows of the end.
        assertEquals(21, adapter.itemCount)
        list.scrollBy(0, 8 * ROW)
        assertEquals(emptyList<Int>(), offsets)

        // Row 18 comes on screen: 18 >= 21 - 1 - 2, so the next page is asked for from the 20 items held.
        list.scrollBy(0, ROW)
        assertEquals(listOf(20), offsets)
        // While it loads, further scrolling asks nothing more and the footer row shows the spinner.
        scrollToEnd()
        assertEquals(listOf(20), offsets)
        assertEquals(View.VISIBLE, progressRow()!!.loadingAnimation.visibility)
        assertEquals(View.GONE, progressRow()!!.tvErrorRetry.visibility)

        // The page arrives after the items, the footer follows it, and the next end asks from 40.
        adapter.addAll(page(20, 20))
        layOut()
        assertEquals(page(0, 40) + PaginationAdapter.Progress, adapter.adapterItems)
        scrollToEnd()
        assertEquals(listOf(20, 40), offsets)

        // A page with no items ends the list: the footer goes and no page is asked for again.
        adapter.addAll(emptyList())
        layOut()
        assertEquals(page(0, 40), adapter.adapterItems)
        // Stepping back one row first makes the next scrollToEnd really move, so any load check it
        // triggers gets its chance to run.
        list.scrollBy(0, -ROW)
        scrollToEnd()
        assertEquals(listOf(20, 40), offsets)

        // A refresh starts the paging again; a first page that does not fill the screen asks for
        // the next one as soon as it is laid out.
        adapter.replaceAll(page(0, 3))
        layOut()
        // The three items and the footer all show at once, and row 3 >= 4 - 1 - 2, so the loader
        // is asked from 3, the number of items held.
        assertEquals(listOf(20, 40, 3), offsets)
        // A first page with no items shows no footer and asks for nothing.
        adapter.replaceAll(emptyList())
        layOut()
        assertEquals(0, adapter.itemCount)
        assertEquals(listOf(20, 40, 3), offsets)
    }

    @Test
    fun aFailedPageShowsRetryInTheFooterAndAsksNothingUntilTheRetryIsTapped() {
        var retries = 0
        adapter.setRetryCallback { retries++ }
        layOut()
        adapter.replaceAll(page(0, 20))
        layOut()
        scrollToEnd()
        assertEquals(listOf(20), offsets)

        // The screen's load fails: the footer shows the error and its retry button.
        adapter.showErrorOrLoadingBlock(true)
        layOut()
        val footer = progressRow()!!
        assertEquals(View.GONE, footer.loadingAnimation.visibility)
        assertEquals(View.VISIBLE, footer.tvErrorMessage.visibility)
        assertEquals(View.VISIBLE, footer.tvErrorRetry.visibility)
        // Scrolling away and back gives the load check a fresh chance to fire, which it must not
        // take while the error shows.
        list.scrollBy(0, -3 * ROW)
        scrollToEnd()
        assertEquals(listOf(20), offsets)

        // Retry goes to the screen's retry callback once and the spinner shows again, also when
        // the footer is bound anew while the retried page loads; scrolling still asks nothing.
        footer.tvErrorRetry.performClick()
        assertEquals(1, retries)
        // These checks use the same binding as before the tap, so the switch back to the spinner
        // happens on the bound views without a new bind.
        assertEquals(View.VISIBLE, footer.loadingAnimation.visibility)
        assertEquals(View.GONE, footer.tvErrorRetry.visibility)
        // Position 20 is the footer behind the 20 items; rebinding it shows that the loading state
        // is held by the adapter, not only by the old views.
        adapter.notifyItemChanged(20)
        layOut()
        assertEquals(View.VISIBLE, progressRow()!!.loadingAnimation.visibility)
        assertEquals(View.GONE, progressRow()!!.tvErrorMessage.visibility)
        list.scrollBy(0, -3 * ROW)
        scrollToEnd()
        assertEquals(listOf(20), offsets)

        // The retried page arrives and paging goes on from 40.
        adapter.addAll(page(20, 20))
        layOut()
        scrollToEnd()
        assertEquals(listOf(20, 40), offsets)
    }

    @Test
    fun aLockedLoadDetectorAsksForNoPageUntilUnlocked() {
        layOut()
        adapter.replaceAll(page(0, 20))
        layOut()
        // The bets screen locks the detector while its periodic update replaces the list.
        adapter.setLoadDetectorState(isLock = true)
        scrollToEnd()
        assertEquals(emptyList<Int>(), offsets)

        adapter.setLoadDetectorState(isLock = false)
        // One row up and then down gives a scroll after the unlock, and that scroll brings the
        // request for offset 20.
        list.scrollBy(0, -ROW)
        list.scrollBy(0, ROW)
        assertEquals(listOf(20), offsets)
    }

    private companion object {
        const val ROW = 100
    }
}
