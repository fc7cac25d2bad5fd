/*
 * Shows or hides the divider from the stroke state and tints it with dividerColor; without a
 * divider view both calls do nothing.
 */
package redesign.listItems.delegates

import android.view.View
import redesign.listItems.StrokeRadius
import redesign.listItems.StrokeState

interface StrokeDivider {
    fun applyDividerState(state: StrokeState) {
        when (state.isShowDivider) {
            // A divider shows only for NO_RADIUS and TOP_RADIUS; ALL_RADIUS and BOTTOM_RADIUS hide
            // it even when the state asks for one.
            true -> dividerView?.visibility = when (state.strokeRadius) {
                StrokeRadius.NO_RADIUS, StrokeRadius.TOP_RADIUS -> View.VISIBLE
                StrokeRadius.ALL_RADIUS, StrokeRadius.BOTTOM_RADIUS -> View.GONE
            }
            false -> dividerView?.visibility = View.GONE
        }
    }

    fun setDividerColor() {
        dividerView?.setBackgroundColor(dividerColor)
    }

    val dividerColor: Int

    val dividerView: View?
}
