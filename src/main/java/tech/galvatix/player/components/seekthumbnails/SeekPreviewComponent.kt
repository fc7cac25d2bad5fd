/*
 * A concrete seek preview that inflates its layout, starts hidden, and follows the seek bar while
 * the user drags. Progress events open a preview session, format the timecode, place the panel
 * under the thumb and ask the presenter for a frame. Fetched bitmaps are shown only while the
 * session is open, and the first one of each session sends 120001. A stop-tracking event closes
 * the session, sends 120002, seeks the player and hides the panel. Screen-mode events swap the
 * dimension set and clear the cached seek-bar bounds.
 */
package tech.galvatix.player.components.seekthumbnails

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Компонент, отображающий нарезку кадров для позиции, куда пользователь хочет прыгнуть.
 */
public class SeekPreviewComponent
/**
 * When componentEventManager is null, the 120001 and 120002 notifications are skipped.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val componentEventManager: ComponentEventManager? = null
) : BaseSeekPreviewComponent(context, attrs, defStyleAttr), PlayerEventListener, VisualComponent {

    private var isFullscreen = false

    init {
        inflate(context, R.layout.uma_seek_thumb, this)

        orientation = VERTICAL
        visibility = View.GONE
    }

    override val playerEvents: IntArray = intArrayOf(
        27,
        28,
        10018,
        4
    )

    // Extends the base list so that the Uri event still reaches the base class through the else
    // branch.
    override val componentEvents: IntArray =
        super.componentEvents + intArrayOf(
            10021,
            10036
        )

    override fun onEvent(id: Int, data: EventBundle?) {
        when (id) {
            27 -> updateForFullscreen()
            28 -> updateForUsualScreen()
            // Handles 10018 here whether it arrives as a player event or a component event,
            // instead of the base handler.
            10018 -> onVideoSizeChangedFetched(data)
            // After this reset, onLoadError will not re-show the panel until a new thumbnail
            // succeeds.
            4 -> hasFirstSuccessThumb = false
            10021 -> {
                // Key 21 must hold an Int percentage; any other value ignores the event.
                val newProgress = (data?.get(21) as? Int) ?: return
                onProgressChanged(newProgress)
            }
            10036 -> {
                val newProgress = (data?.get(21) as? Int) ?: return
                stopTrackingTouch(newProgress)
            }
            else -> super.onEvent(id, data)
        }
    }

    // The base call sets a width from the current image height, and the mode update then
    // recomputes the heights and width from that mode's dimensions.
    private fun onVideoSizeChangedFetched(data: EventBundle?) {
        super.onVideoSizeChanged(data)
        if (isFullscreen) updateForFullscreen()
        else updateForUsualScreen()
    }

    override fun onImageFetched(image: Bitmap) {
        // Bitmaps that arrive after stopTrackingTouch has closed the session are dropped.
        if (isPreviewSessionOpen) {
            hasFirstSuccessThumb = true
            imageView?.setImageBitmap(image)

            if (!startPreviewSent) {
                startPreviewSent = true
                componentEventManager?.notify(120001)
            }
            if (visibility == View.GONE) {
                show()
            }
        }
    }

    override val frameLayoutParams: FrameLayout.LayoutParams get() {
        val width: Int = getDimen(R.dimen.uma_seek_thumb_image_width)
        val height: Int = getDimen(R.dimen.uma_seek_thumb_component_height)

        return FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = getDimen(R.dimen.uma_seek_thumb_margin_bottom)
        }
    }

    /**
     * При изменении положения ползунка отображает таймкод, а также обновляет,
     * где сейчас находится ползунок, чтобы именно под ним находилось отображение таймкода.
     */
    private fun onProgressChanged(progress: Int) {
        isPreviewSessionOpen = true
        // Progress is a percentage: a duration of 600000 with progress 25 gives 600000 × 25 / 100
        // = 150000.
        val durationMillis = (playerController.duration * progress / 100)
        val timeFormatter = TimeFormat.forLength(durationMillis)
        val timestamp = timeFormatter.format(Date(durationMillis))

        timeText?.text = timestamp

        updateThumbnailPosition(progress)
        updateSeekBarPosition()

        presenter.previewPositionChanged(durationMillis)
    }

    private fun updateThumbnailPosition(progress: Int) {
        // Centres the panel on the thumb, then clamps it inside the bar. With bounds 100 to 1100
        // and a width of 160, progress 50 gives 520, progress 0 gives 20 clamped to 100, and
        // progress 100 gives 1020 clamped to 940.
        val percentWidth = (progress * (seekBarEnd - seekBarStart)) / 100
        var bias = seekBarStart + (percentWidth - width / 2).toFloat()

        if (bias < seekBarStart) bias = seekBarStart.toFloat()
        else if (bias + width > seekBarEnd) bias = (seekBarEnd - width).toFloat()

        x = bias
    }

    private fun updateSeekBarPosition() {
        // Measures the sibling seek bar in window coordinates only while both bounds are 0. The
        // values are cached until a screen-mode change clears them.
        if (seekBarStart == 0 && seekBarEnd == 0) {
            val seekView = (parent as? ViewGroup)?.findViewById<View>(R.id.uma_seek_bar)

            if (seekView != null) {
                val location = IntArray(2)
                seekView.getLocationInWindow(location)

                seekBarStart = location[0]
                seekBarEnd = seekBarStart + seekView.width
            }
        }
    }

    /**
     * Перематывает плеер на указанный процент видео.
     */
    private fun stopTrackingTouch(progress: Int) {
        // Resets the flags so the next drag sends 120001 again and late images are ignored.
        startPreviewSent = false
        isPreviewSessionOpen = false
        presenter.closePreviewSession()
        componentEventManager?.notify(120002)

        val newPosition = (playerController.duration * progress / 100)

        playerController.seek(newPosition)
        if (visibility == View.VISIBLE) {
            hide()
        }
    }

    // Applies the normal-screen sizes and clears the seek-bar bounds, since the bar's geometry may
    // have changed.
    private fun updateForUsualScreen() {
        isFullscreen = false
        clearSeekBarPositions()

        val thumbHeight = getDimen(R.dimen.uma_seek_thumb_image_height)
        val textSize = resources.getDimension(R.dimen.uma_seek_thumb_text_size)

        presenter.thumbHeight = thumbHeight
        layoutParams.height = getDimen(R.dimen.uma_seek_thumb_component_height)
        layoutParams.width = (thumbHeight * aspectRatio).toInt()
        imageView?.layoutParams?.height = thumbHeight
        timeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    // Mirrors updateForUsualScreen with the fullscreen dimensions, also feeding the new thumbnail
    // height to the presenter.
    private fun updateForFullscreen() {
        isFullscreen = true
        clearSeekBarPositions()

        val thumbHeight = getDimen(R.dimen.uma_seek_thumb_image_height_fullscreen)
        val textSize = resources.getDimension(R.dimen.uma_seek_thumb_text_size_fullscreen)

        presenter.thumbHeight = thumbHeight
        layoutParams.height = getDimen(R.dimen.uma_seek_thumb_component_height_fullscreen)
        layoutParams.width = (thumbHeight * aspectRatio).toInt()
        imageView?.layoutParams?.height = thumbHeight
        timeText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun clearSeekBarPositions() {
        seekBarEnd = 0
        seekBarStart = 0
    }
}
