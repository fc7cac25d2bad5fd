/*
 * Builds, measures and lays out sticky header views on demand and keeps one view per header id, so
 * items that share an id reuse the same view. getHeader asks the adapter for the id at a position
 * and only creates a header when that id is not cached. invalidate empties the cache, after which
 * every header is created and bound again.
 */
package com.tortavan.stickyheadersrecyclerview.caching

import android.view.View
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.tortavan.stickyheadersrecyclerview.util.OrientationProvider

internal class HeaderViewCache(
        private val mAdapter: StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
        private val mOrientationProvider: OrientationProvider
) : HeaderProvider {

    /**
     * Keyed by the adapter's header id, not by list position.
     */
    private val headerViews = LongSparseArray<View?>()

    override fun getHeader(recyclerView: RecyclerView, position: Int): View? {
        val headerId = mAdapter.getHeaderId(position)
        val headerView = headerViews[headerId]
        // Only the first position seen for a header id binds the view; later positions with the
        // same id get that already bound view back unchanged.
        return headerView ?: createHeader(headerId, recyclerView, position)
    }

    private fun createHeader(headerId: Long, parent: RecyclerView, listItemPosition: Int): View? {
        val headerHolder = mAdapter.onCreateHeaderViewHolder(parent)
        mAdapter.onBindHeaderViewHolder(headerHolder, listItemPosition)

        val headerView = headerHolder.itemView
        // getChildMeasureSpec below reads layoutParams.width and height, so a header without
        // LayoutParams gets wrap_content in both directions.
        if (headerView.layoutParams == null) {
            headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        var widthSpec: Int
        var heightSpec: Int
        // Along the scroll axis the header may take any size (UNSPECIFIED); across it the spec
        // carries the parent's exact size.
        if (mOrientationProvider.getOrientation(parent) == RecyclerView.VERTICAL) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        }

        // Subtracts the parent's padding; e.g. a vertical parent 1080 wide with 16 padding on each
        // side gives a match_parent header an EXACTLY 1048 width, or AT_MOST 1048 for
        // wrap_content.
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight,
                headerView.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom,
                headerView.layoutParams.height)

        headerView.measure(childWidth, childHeight)
        // Laid out at its own origin with its measured size, independent of where the item sits in
        // the parent.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)

        headerViews.put(headerId, headerView)

        return headerView
    }

    override fun invalidate() {
        headerViews.clear()
    }
}
