/*
 * Shows an indeterminate white progress spinner centred in its frame. The spinner listens for
 * player events 24 and 21. Either one passes this component to the unregister function given at
 * construction, so the owner decides how to take it down.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.color
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

class LoaderComponent(
    context: Context,
    private val unregisterFun: (Component) -> Unit
) : ProgressBar(context), VisualComponent, PlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(24, 21)

    init {
        isIndeterminate = true
        indeterminateDrawable?.color(Color.WHITE)
    }

    override fun onEvent(event: Int, eventData: EventBundle?) {
        when (event) {
            21, 24 -> unregisterFun(this)
        }
    }

    /**
     * A new object is built on each read, centred, with sizes from the progress bar dimension
     * resources.
     */
    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_height),
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_width),
            Gravity.CENTER
        )
}
