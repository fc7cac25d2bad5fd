/*
 * A base preview panel that shows a thumbnail image and a timecode for a seek position, and sizes
 * its width to the video's aspect ratio. Image loading is handed to a lazily created
 * SeekPreviewPresenter, which reports back through the SeekPreviewView callbacks such as
 * onLoadError. Component events feed the presenter the current media Uri and update the aspect
 * ratio. Subclasses drive the session flags and seek-bar bounds held here, and call show or hide,
 * which animate alpha and scale. Detaching the view closes the presenter's preview session.
 */
package tech.galvatix.player.components.seekthumbnails

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.extension.lazy.bindView
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.R

abstract class BaseSeekPreviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SeekPreviewPresenter.SeekPreviewView, InternalPlayerEventListener,
    VisualComponent, PlayerHolder, Component {

    /**
     * Assigned from outside because it is lateinit, so it must be set before any subclass reads it
     * or the read throws.
     */
    override lateinit var playerController: IPlayerController

    protected val timeText: TextView? by bindView(R.id.time_text)
    protected val imageView: ImageView? by bindView(R.id.image_view)

    /**
     * Built on first access with the thumbnail image height and this view as the callback, so
     * every later call reaches this same presenter instance.
     */
    protected val presenter: SeekPreviewPresenter by lazy {
        SeekPreviewPresenter(
            getDimen(R.dimen.uma_seek_thumb_image_height),
            this
        )
    }

    protected var startPreviewSent = false
    /**
     * Lets onLoadError bring the panel back only after at least one thumbnail has loaded.
     */
    protected var hasFirstSuccessThumb: Boolean = false
    /**
     * Horizontal pixel bounds of the seek bar; both being 0 means they are not yet measured.
     */
    protected var seekBarEnd = 0
    protected var seekBarStart = 0
    /**
     * Width over height of the video; until a size event arrives, a height of 90 gives a width of
     * 120.
     */
    protected var aspectRatio: Float = DEFAULT_ASPECT_RATIO
    protected var isPreviewSessionOpen: Boolean = false

    protected fun show() {
        showOrHide(isShow = true)
    }

    protected fun hide() {
        showOrHide(isShow = false)
    }

    override val componentEvents: IntArray = intArrayOf(
        10038,
        10018
    )

    override fun onEvent(id: Int, data: EventBundle?) {
        when (id) {
            10038 -> updateCurrentUri(data)
            10018 -> onVideoSizeChanged(data)
            else -> return
        }
    }

    override fun onDetachedFromWindow() {
        closePreviewSession()
        super.onDetachedFromWindow()
    }

    /**
     * Clears the image with resource 0, and shows the panel again only if an earlier thumbnail
     * succeeded, so the timecode still appears after a failed load.
     */
    override fun onLoadError() {
        if (imageView != null) imageView?.setImageResource(0)
        if (hasFirstSuccessThumb && visibility == GONE) show()
    }

    // region TO REFACTOR: кажется, это нужно как-то переделать.
    fun setSeekParams(step: Long, frequency: Long) {
        presenter.setSeekParams(step, frequency)
    }

    private fun closePreviewSession() {
        presenter.closePreviewSession()
    }
    // endregion

    /**
     * Задаём вьюшке ширину как высоту превью, умноженную на соотношение сторон видео.
     */
    protected fun onVideoSizeChanged(data: EventBundle?) {
        // Returns without changes unless key 8 and key 9 both hold Ints. For example, 1920 by 1080
        // with a thumbnail height of 90 gives a ratio of about 1.78 and a panel width of 160.
        val width = (data?.get(8) as? Int) ?: return
        val height = (data.get(9) as? Int) ?: return
        // When the image has no layout params, the height counts as 0, so the panel width becomes
        // 0.
        val thumbHeight = imageView?.layoutParams?.height ?: 0

        aspectRatio = width.toFloat() / height

        layoutParams?.width = (thumbHeight * aspectRatio).toInt()
    }

    private fun updateCurrentUri(data: EventBundle?) {
        val currentUri = data?.get(25) as? Uri
        currentUri?.let { presenter.setCurrentUri(it) }
    }

    /**
     * Animates from the opposite state to alpha 1 and scale 1 when showing, or to alpha 0 and
     * scale 0.5 when hiding.
     */
    private fun showOrHide(isShow: Boolean) {
        val alpha = if (isShow) 1f else 0f
        val scale = if (isShow) 1f else 0.5f

        animate()
            .alpha(alpha)
            .scaleX(scale)
            .scaleY(scale)
            .setListener(object :
                AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {
                    super.onAnimationRepeat(animator)
                }

                override fun onAnimationStart(animation: Animator) {
                    // Forces the starting values so each run begins from the opposite state, even
                    // if an earlier animation stopped part way.
                    setAlpha(if (isShow) 0f else 1f)
                    setScaleX(if (isShow) 0.5f else 1f)
                    setScaleY(if (isShow) 0.5f else 1f)

                    // Becomes visible at the start so the fade-in can be seen; hiding waits for
                    // onAnimationEnd before setting GONE.
                    if (isShow) visibility = View.VISIBLE
                }

                // On cancel, jumps straight to the final values and visibility so the panel is not
                // left half faded.
                override fun onAnimationCancel(animation: Animator) {
                    setAlpha(alpha)
                    setScaleX(scale)
                    setScaleY(scale)

                    visibility = if (isShow) View.VISIBLE else View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isShow) visibility = View.GONE
                }
            })
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = (4f / 3f)
        internal const val HAS_SEEK_THUMBNAILS_DEFAULT_VALUE = true
        internal const val DEFAULT_FREQUENCY_THUMBNAIL_PREVIEW = 200L
        internal const val DEFAULT_STEP_THUMBNAIL_PREVIEW = 10000L
    }
}
