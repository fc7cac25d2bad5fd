/*
 * Sets the stroke's parent view background to a drawable built by createStrokeBackground for the
 * state's radius, filled with the implementer's color for that state.
 */
package redesign.listItems.delegates

import android.graphics.drawable.GradientDrawable
import android.view.View
import redesign.listItems.BackgroundCreator
import redesign.listItems.StrokeState

interface StrokeBackground : BackgroundCreator {
    fun applyBackgroundState(state: StrokeState) {
        // With no parent view, the background is left unchanged.
        strokeParentView?.apply {
            val backgroundStroke = createStrokeBackground(state.strokeRadius)
            backgroundStroke.setColor(getBackgroundColor(state))
            background = backgroundStroke
        }
    }

    fun getBackgroundColor(state: StrokeState): Int

    val strokeParentView: View?
}
