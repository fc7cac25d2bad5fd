/*
 * Hosts an ExoPlayer video surface and a subtitle overlay inside an inflated aspect-ratio frame,
 * and reacts to numeric player and component events. Assigning exoPlayer removes the old player's
 * listeners and views, then adds a fresh surface and subtitle view and registers the inner
 * ComponentListener on the new player. That listener passes cues to the subtitle view, reports
 * video size through the component event manager, resizes the content frame, and fades the surface
 * in on the first rendered frame. onEvent changes subtitle size, subtitle visibility and caption
 * background, dispatching on the codes listed in playerEvents and componentEvents.
 */
package tech.galvatix.player.components.umaplayerview

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

import tech.galvatix.player.R
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.common.utils.AnimatorListener
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle

public class UmaExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isTv: Boolean = false,
    private val componentEventManager: ComponentEventManager? = null
) : FrameLayout(context, attrs, defStyleAttr), IUmaExoPlayerView, VisualComponent, PlayerEventListener,
    InternalPlayerEventListener {

    /**
     * Must be set on the main thread, with a player whose application looper is the main looper,
     * or the assertions throw before anything changes. Assigning the same instance again returns
     * early, so the views are not torn down and rebuilt. clearExoView runs while the field still
     * holds the old player, and fillExoPlayer then works on the new one. Setting null still adds
     * an empty surface view and subtitle view.
     */
    public override var exoPlayer: ExoPlayer? = null
        set(player) {
            Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
            Assertions.checkArgument(
                player == null || player.applicationLooper == Looper.getMainLooper()
            )

            if (field === player) {
                return
            }

            clearExoView()
            field = player
            fillExoPlayer()
        }

    /**
     * Builds new match-parent params on every read.
     */
    public override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Null in edit mode, and in that case no surface view is ever added.
     */
    private var contentFrame: AspectRatioFrameLayout? = null
    /**
     * Created per player in addSurfaceView and dropped in removeSurfaceView.
     */
    private var videoSurfaceView: SurfaceView? = null
    private var subtitleView: SubtitleView? = null
    private var textureViewRotation = 0

    /**
     * onEvent handles each of these: 27 and 28 switch the subtitle text size, and 10 clears the
     * surface's black background.
     */
    public override val playerEvents: IntArray = intArrayOf(
        27,
        28,
        10
    )

    /**
     * onEvent handles these as well: 10007 sets subtitle visibility and 10037 sets the caption
     * background.
     */
    public override val componentEvents: IntArray = intArrayOf(
        10007,
        10037
    )
    /**
     * A single instance is registered as player, video and text listener, so clearExoView can
     * remove exactly what fillExoPlayer added.
     */
    private val componentListener = ComponentListener()

    init {
        setBackgroundColor(Color.BLACK)

        // In the layout editor nothing is inflated and contentFrame stays null, so addSurfaceView
        // does nothing later.
        if (isInEditMode) {
            contentFrame = null
            videoSurfaceView = null
        } else {
            val inflater = LayoutInflater.from(context)
            inflater
                .inflate(R.layout.uma_exo_player_view, this)
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
            // Content frame.
            contentFrame = findViewById(R.id.exo_content_frame)
            // Resize mode 0 is applied once at creation, and the helper tolerates a null frame.
            setResizeModeRaw(contentFrame, 0)
        }
    }

    /**
     * Codes outside the listed ones fall through and are ignored.
     */
    public override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            27 -> {
                changeSubtitleTextSize(true)
            }

            28 -> {
                changeSubtitleTextSize(false)
            }

            10 -> {
                showSurface()
            }

            10007 -> {
                changeSubtitleVisibility(data)
            }

            10037 -> {
                onCaptionBackgroundChanged(data)
            }
        }
    }

    /**
     * Takes effect only on TV. Key 23 must hold a Boolean; if it is missing or of another type,
     * the event is ignored.
     */
    private fun onCaptionBackgroundChanged(data: EventBundle?) {
        if (!isTv) return

        (data?.get(23) as? Boolean)?.let { hasBackground ->
            changeCaptionBackground(hasBackground)
        }
    }

    /**
     * Uses the same colour choice as addSubtitleView. It does nothing while no subtitle view
     * exists.
     */
    private fun changeCaptionBackground(hasBackground: Boolean) {
        val backgroundColor = if (hasBackground) {
            ContextCompat.getColor(context, R.color.uma_black_40)
        } else {
            Color.TRANSPARENT
        }

        subtitleView?.setStyle(getCaptionStyle(backgroundColor))
    }

    /**
     * Adds at most one surface: it is skipped without a content frame or when a surface view
     * already exists.
     */
    private fun addSurfaceView() {
        if (contentFrame != null && videoSurfaceView == null) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val surfaceView = SurfaceView(context)
            // Starts fully transparent; onRenderedFirstFrame fades it to 1, so no empty surface
            // shows before video arrives.
            surfaceView.alpha = 0F
            videoSurfaceView = surfaceView
            // Index 0 places the surface beneath any other children of the content frame.
            contentFrame?.addView(videoSurfaceView, 0, params)
        }
    }

    private fun removeSurfaceView() {
        videoSurfaceView?.let {
            contentFrame?.removeView(it)
        }
        videoSurfaceView = null
    }

    /**
     * Reads the caption-background preference on each call, so every new player picks up the
     * stored setting. The view is appended to this layout, after the inflated content, so it draws
     * above the video.
     */
    private fun addSubtitleView() {
        val newSubtitleView = SubtitleView(context).apply {

            val backgroundColor = if (
                PlayerPreferencesImpl.newInstance(context).isCaptionBackgroundEnable
            ) {
                ContextCompat.getColor(context, R.color.uma_black_40)
            } else {
                Color.TRANSPARENT
            }
            val captionStyle = getCaptionStyle(backgroundColor)
            setStyle(captionStyle)
            // Starts at the normal size; event 27 switches it to the fullscreen dimension.
            setFixedTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.uma_subtitle_text_size)
            )

            isVisible = true
        }
        subtitleView = newSubtitleView
        addView(subtitleView)
    }

    /**
     * Produces white bold text with a black drop shadow and a transparent window over the given
     * background colour.
     */
    private fun getCaptionStyle(backgroundColor: Int): CaptionStyleCompat {
        return CaptionStyleCompat(
            Color.WHITE, backgroundColor,
            Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, Typeface.DEFAULT_BOLD
        )
    }

    /**
     * zoomFit true selects the fullscreen dimension. Both values are read from resources as pixels
     * and applied as a fixed size.
     */
    private fun changeSubtitleTextSize(zoomFit: Boolean) {
        val textSize = resources.getDimension(
            if (zoomFit) {
                R.dimen.uma_subtitle_text_size_fullscreen_mode
            } else {
                R.dimen.uma_subtitle_text_size
            }
        )
        subtitleView?.setFixedTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        )
    }

    private fun changeSubtitleVisibility(data: EventBundle?) {
        val areSubtitleOn = data?.get(4) == true
        subtitleView?.isVisible = !areSubtitleOn
    }

    /**
     * Detaches the view from whatever parent currently holds it.
     */
    private fun removeSubtitleView() {
        subtitleView?.let {
            (it.parent as? ViewGroup)?.removeView(subtitleView)
        }
        subtitleView = null
    }

    /**
     * Keeps the surface view's visibility in step with this view.
     */
    public override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        videoSurfaceView?.visibility = visibility
    }

    /**
     * A black background on the SurfaceView paints over the video. Event 10 undoes this through
     * showSurface.
     */
    public fun hideSurface() {
        Utils.tryOrNull { videoSurfaceView?.setBackgroundColor(Color.BLACK) }
    }

    private fun showSurface() {
        Utils.tryOrNull { videoSurfaceView?.setBackgroundColor(Color.TRANSPARENT) }
    }

    /**
     * Views are added before registration, so the player is handed a surface that is already in
     * the hierarchy. A player without a video or text component gets only the plain player
     * listener.
     */
    private fun fillExoPlayer() {
        addSurfaceView()
        addSubtitleView()
        exoPlayer?.videoComponent?.let { videoComponent ->
            videoComponent.setVideoSurfaceView(videoSurfaceView)
            videoComponent.addVideoListener(componentListener)
        }
        exoPlayer?.textComponent?.addTextOutput(componentListener)
        exoPlayer?.addListener(componentListener)
    }

    /**
     * Listeners are removed and the surface cleared while videoSurfaceView still refers to the old
     * view. removeSurfaceView sets it to null, so it must run last.
     */
    private fun clearExoView() {
        exoPlayer?.apply {
            removeListener(componentListener)
            videoComponent?.let { videoComponent ->
                videoComponent.removeVideoListener(componentListener)
                videoComponent.clearVideoSurfaceView(videoSurfaceView)
            }
            textComponent?.removeTextOutput(componentListener)
        }
        removeSurfaceView()
        removeSubtitleView()
    }

    private fun onContentAspectRatioChanged(
        contentAspectRatio: Float,
        contentFrame: AspectRatioFrameLayout?,
        contentView: View?
    ) {
        // A SphericalGLSurfaceView gets ratio 0; any other view gets the computed ratio.
        contentFrame?.setAspectRatio(if (contentView is SphericalGLSurfaceView) 0f else contentAspectRatio)
    }

    /**
     * As an inner class, its callbacks read the current subtitleView, videoSurfaceView and
     * contentFrame of the enclosing view.
     */
    private inner class ComponentListener : Player.Listener, TextOutput,
        View.OnLayoutChangeListener {

        override fun onCues(cues: List<Cue>) {
            // Strips formatting carried in the cue text so it renders with the caption style set
            // on the subtitle view.
            cues.forEach { clearFormatting(it) }
            subtitleView?.onCues(cues)
        }

        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Keys 8 and 9 carry the width and height to listeners of event 10018.
            val bundle = EventBundle().apply {
                put(8, videoWidth)
                put(9, videoHeight)
            }
            componentEventManager?.notify(
                10018,
                bundle
            )
            // For example, 1920x1080 with pixel ratio 1 gives 1.78, and 720x576 with ratio 1.4222
            // gives 1024/576, also about 1.78. A zero side gives 1 and avoids dividing by zero.
            val videoAspectRatio =
                if (videoHeight == 0 || videoWidth == 0) 1F
                else videoWidth * pixelWidthHeightRatio / videoHeight
            onContentAspectRatioChanged(videoAspectRatio, contentFrame, videoSurfaceView)
        }

        override fun onRenderedFirstFrame() {
            // If the fade is cancelled, alpha is forced to 1 so the surface does not stay partly
            // transparent.
            videoSurfaceView?.animate()?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    videoSurfaceView?.alpha = 1F
                }
            })?.alpha(1F)
        }

        // TextureView layout change listener method
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Only TextureView layouts get the rotation transform.
            if (view is TextureView) {
                applyTextureViewRotation(view, textureViewRotation)
            }
        }

        private fun clearFormatting(cue: Cue) {
            (cue.text as? Spannable)?.apply {
                // Removes every span of any type across the whole text length.
                getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
            }
        }
    }

    public companion object {

        /**
         * Accepts null because contentFrame may be null.
         */
        private fun setResizeModeRaw(aspectRatioFrame: AspectRatioFrameLayout?, resizeMode: Int) {
            aspectRatioFrame?.resizeMode = resizeMode
        }

        private fun applyTextureViewRotation(textureView: TextureView, textureViewRotation: Int) {
            val textureWidth = textureView.width.toFloat()
            val textureHeight = textureView.height.toFloat()
            // A zero size or zero rotation resets the view to no transform.
            if (textureWidth == 0F || textureHeight == 0F || textureViewRotation == 0) {
                textureView.setTransform(null)
            } else {
                val transformMatrix = Matrix()
                val pivotX = textureWidth / 2
                val pivotY = textureHeight / 2
                // Rotates about the view's centre.
                transformMatrix.postRotate(textureViewRotation.toFloat(), pivotX, pivotY)

                // After rotation, scale the rotated texture to fit the TextureView size.
                val originalTextureRect = RectF(0F, 0F, textureWidth, textureHeight)
                val rotatedTextureRect = RectF()
                transformMatrix.mapRect(rotatedTextureRect, originalTextureRect)
                // For example, a 1600x900 view rotated 90 degrees maps to a 900x1600 rect. Scaling
                // by 1600/900 and 900/1600 about the centre brings it back to the view's bounds.
                transformMatrix.postScale(
                    textureWidth / rotatedTextureRect.width(),
                    textureHeight / rotatedTextureRect.height(), pivotX, pivotY
                )
                textureView.setTransform(transformMatrix)
            }
        }
    }
}
