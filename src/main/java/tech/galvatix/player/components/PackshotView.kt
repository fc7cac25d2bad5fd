/*
 * Overlays a full-size preview image on the player when the loaded content will not start playing
 * on its own, and removes it when certain events arrive. Event 4 records the image URL and decides
 * whether to show it. showPackShot builds the view, starts a bitmap load on an IO scope and fades
 * the layout in, while hidePackShot cancels that load and removes the view. The endEvent field
 * ties the two together: events 11 and 16 hide the image only when they match the event chosen at
 * show time, while 13 and 10024 always hide it.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

class PackshotView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val config: BaseUmaConfig
) : FrameLayout(context, attrs, defStyleAttr),
    InternalPlayerEventListener,
    PlayerEventListener,
    VisualComponent {

    override val playerEvents: IntArray =
        intArrayOf(
            4,
            16,
            11,
            13
        )

    override val componentEvents: IntArray = intArrayOf(10024)

    private var packShotUrl: String? = null
    private var packshotView: View? = null
    /**
     * Holds the event allowed to hide the current packshot. It is set on every show call, even
     * when no URL is present.
     */
    private var endEvent: Int? = null
    private var asyncLoader: Job? = null
    /**
     * A SupervisorJob, so one failing load does not cancel the scope for later loads.
     */
    private val job by lazy { SupervisorJob() }
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO + job) }

    override fun onEvent(event: Int, eventData: EventBundle?) {
        when (event) {
            4 -> {
                val params = eventData?.get(15) as? UmaAdditionalContentParams ?: return
                val appearance = eventData?.get(24) as? Appearance
                // A non-null config value wins; otherwise the content's own autostart flag
                // decides.
                val autoPlay = config.playWhenReady ?: params.shouldAutoStart
                packShotUrl = appearance?.thumbnailImageUrl
                if (!autoPlay) {
                    showPackShot(11, true)
                }
            }
            // Hides only if show was called with 11, as it is from event 4.
            11 -> if (endEvent == 11) hidePackShot()
            13 -> hidePackShot()
            16 -> if (endEvent == 16) hidePackShot()
            10024 -> hidePackShot()
        }
    }

    private fun showPackShot(finishEvent: Int, fillParent: Boolean) {
        endEvent = finishEvent
        if (packShotUrl.isNullOrEmpty()) return
        val params = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val imageView = ImageView(context)
        packshotView =
            if (fillParent) {
                RelativeLayout(context).apply {
                    addView(imageView, params)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.uma_black))
                }
            } else {
                imageView
            }
        // With children present, index 1 puts the packshot just above the first child; with none,
        // it becomes the only child.
        addView(packshotView, if (childCount != 0) 1 else 0, params)
        asyncLoader = packShotUrl?.let { url ->
            Utils.loadBitmap(
                url,
                ioScope,
                { image -> imageView.setImageBitmap(image) },
                { removeView(packshotView) }
            )
        }
        // The whole layout fades in over 500 ms, not just the image.
        alpha = 0f
        animate().alpha(1f).duration = 500
    }

    private fun hidePackShot() {
        asyncLoader?.cancel()
        removeView(packshotView)
        packshotView?.animate()
            ?.alpha(0f)
            ?.withEndAction { removeView(packshotView) }
            ?.duration = 500
    }

    override fun onDetachedFromWindow() {
        // Cancels all pending loads; the job itself stays active, so loads started after
        // re-attaching still run.
        job.cancelChildren()
        super.onDetachedFromWindow()
    }

    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(MATCH_PARENT, MATCH_PARENT)
}
