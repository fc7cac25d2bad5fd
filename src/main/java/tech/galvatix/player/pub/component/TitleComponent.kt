/*
 * Shows a title and a subtitle in a vertical LinearLayout that restyles itself on numbered player
 * events. onEvent fades the text block in or out and switches text size, padding and max lines
 * between a fullscreen and a usual layout. Code 30 only lowers the stored fullscreen line limit,
 * which takes effect the next time fullscreen sizing runs. The layout is inflated lazily on first
 * access to binder, and the init block makes that first access.
 */
package tech.galvatix.player.pub.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.databinding.UmaTitleViewBinding
import tech.galvatix.player.pub.statistic.EventBundle

open class TitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    @IdRes
    override fun getId(): Int = R.id.uma_title_root
    /**
     * Codes not matched by the when are ignored; each handled code also appears in playerEvents.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            24 -> showTitle()
            25 -> hideTitle()
            27 -> setViewsSizeForFullscreen()
            28 -> setViewsSizeForUsualScreen()
            30 -> maxLinesFullscreen = TEXT_MAX_LINES_FULLSCREEN_MODE_WITH_SMOKING_RESTRICTION
        }
    }

    override val playerEvents = intArrayOf(
        24,
        25,
        27,
        28,
        30
    )
    /**
     * Inflates the binding into this view on first access; it is declared above init because
     * Kotlin runs initializers in order and init reads it.
     */
    private val binder by uLazy { UmaTitleViewBinding.inflate(LayoutInflater.from(context), this) }
    /**
     * Starts at 2 lines and drops to 1 on code 30; only setViewsSizeForFullscreen reads it.
     */
    private var maxLinesFullscreen: Int = TEXT_MAX_LINES_FULLSCREEN_MODE

    /**
     * Applies usual-screen sizing at construction, so a new view shows one line per text before
     * any size event arrives.
     */
    init {
        setViewsSizeForUsualScreen()
        orientation = VERTICAL
    }

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

    /**
     * A null subtitle leaves the subtitle view showing no text.
     */
    fun setTitles(title: String, subtitle: String?) {
        with(binder) {
            umaVideoTitleText.text = title
            umaVideoSubtitleText.text = subtitle
        }
    }

    /**
     * Fades to alpha 0 and only then sets GONE, so the view keeps its space during the fade and
     * gives it up afterwards.
     */
    private fun hideTitle() {
        binder.root.animate().alpha(0F).withEndAction { binder.root.visibility = View.GONE }
    }

    /**
     * Sets VISIBLE before fading to alpha 1, since a GONE view would not show the fade.
     */
    private fun showTitle() {
        binder.root.visibility = View.VISIBLE
        binder.root.animate().alpha(1F)
    }

    /**
     * getDimension returns pixels, hence COMPLEX_UNIT_PX; e.g. after code 30 both texts get
     * maxLines 1 instead of 2, and bottom padding stays 0.
     */
    private fun setViewsSizeForFullscreen() {
        val startEndPadding = resources.getDimensionPixelSize(R.dimen.uma_video_title_start_end_padding_fullscreen_mode)

        with(binder.umaVideoTitleText) {
            maxLines = maxLinesFullscreen
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.uma_video_title_text_size_fullscreen_mode))
            setPadding(
                startEndPadding,
                resources.getDimensionPixelSize(R.dimen.uma_video_title_top_padding_fullscreen_mode),
                startEndPadding,
                0
            )
        }

        with(binder.umaVideoSubtitleText) {
            maxLines = maxLinesFullscreen
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.uma_video_subtitle_text_size_fullscreen_mode))
            setPadding(
                startEndPadding,
                resources.getDimensionPixelSize(R.dimen.uma_video_subtitle_top_padding_fullscreen_mode),
                startEndPadding,
                0
            )
        }
    }

    private fun setViewsSizeForUsualScreen() {
        val startEndPadding = resources.getDimensionPixelSize(R.dimen.uma_video_title_start_end_padding)

        with(binder.umaVideoTitleText) {
            maxLines = TEXT_MAX_LINES
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.uma_video_title_text_size))
            setPadding(startEndPadding, resources.getDimensionPixelSize(R.dimen.uma_video_title_top_padding), startEndPadding, 0)
        }

        with(binder.umaVideoSubtitleText) {
            maxLines = TEXT_MAX_LINES
            setPadding(startEndPadding, resources.getDimensionPixelSize(R.dimen.uma_video_subtitle_top_padding), startEndPadding, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.uma_video_subtitle_text_size))
        }
    }

    private companion object {
        const val TEXT_MAX_LINES = 1
        const val TEXT_MAX_LINES_FULLSCREEN_MODE = 2

        /**
         * Max number of lines for fullscreen player mode when smoking restriction enabled.
         */
        const val TEXT_MAX_LINES_FULLSCREEN_MODE_WITH_SMOKING_RESTRICTION = 1
    }
}
