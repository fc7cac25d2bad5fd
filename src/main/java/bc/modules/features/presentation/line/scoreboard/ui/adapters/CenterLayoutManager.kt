/*
 * A linear layout manager that centers its target item. Animated scrolls go through one shared
 * CenterSmoothScroller, and instant scrolls compute an offset from the manager's width.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
) : LinearLayoutManager(context, orientation, false) {

    /**
     * One scroller instance is reused, so each smooth scroll sets its target position before it
     * starts.
     */
    private val centerScroller = CenterSmoothScroller(context)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        centerScroller.targetPosition = position
        startSmoothScroll(centerScroller)
    }

    // Scrolls without animation so that the item ends up centered horizontally
    fun scrollToCenterPosition(
        position: Int,
        itemWidthProvider: () -> Int,
    ) {
        // With width 1080 and item width 200, the offset is 540 - 100 = 440. The item width is
        // read when this is called.
        scrollToPositionWithOffset(position, (width / 2) - (itemWidthProvider() / 2))
    }
}
