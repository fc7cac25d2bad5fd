/*
 * Provides a top bar container that spans the parent's width and wraps its height. Its left
 * padding switches between a normal value and a fullscreen value as the player reports fullscreen
 * icons shown (27) or hidden (28).
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import tech.galvatix.player.R
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

internal class TopContainerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    /**
     * Applies the non-fullscreen padding before any event arrives, so the first layout already has
     * the right inset.
     */
    init {
        setPaddingForMode(isFullscreen = false)
    }

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

    // 27 - fullscreen icons shown, 28 - fullscreen icons hidden
    override val playerEvents = intArrayOf(27, 28)

    /**
     * Only events 27 and 28 change anything; all other events are ignored.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when(event){
            27 -> {
                setPaddingForMode(isFullscreen = true)
            }
            28 -> {
                setPaddingForMode(isFullscreen = false)
            }
        }
    }

    private fun setPaddingForMode(isFullscreen: Boolean) {
        val paddingStart = if (isFullscreen)
            R.dimen.uma_top_container_start_padding_fullscreen_mode
        else R.dimen.uma_top_container_start_padding
        // Top, right and bottom padding are reset to 0 on each call, which replaces any padding
        // set from XML attributes.
        setPadding(resources.getDimensionPixelSize(paddingStart), 0,0,0)
    }

}
