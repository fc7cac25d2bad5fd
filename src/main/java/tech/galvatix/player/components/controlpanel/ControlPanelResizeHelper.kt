/*
 * Stateless helper that switches the player's control-panel widgets between a usual layout and a
 * fullscreen layout. Each pair of "...ForUsualScreen"/"...ForFullscreen" methods writes the same
 * properties from different resources, so calling one undoes the other: text size, drawables,
 * padding, tint and the width and height in the view's existing LayoutParams, which are edited in
 * place without setLayoutParams. Tint colors come from getWidgetColor or getSeekBarColor, which
 * check the element against the optional paintableElements mask through PaintableElement.contains.
 * The two ConstraintSet methods move the time labels between the sides of the seek bar and a row
 * above it.
 */
package tech.galvatix.player.components.controlpanel

import android.graphics.Color
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.widget.BufferedSeekBarDrawable
import tech.galvatix.player.common.presentation.view.widget.ProgressSeekBarDrawable
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.pub.component.PaintableElement

/**
 * All members are stateless and act only on the view passed in, so they are called per view and in
 * any order across views.
 */
@Suppress("TooManyFunctions")
object ControlPanelResizeHelper {

    /**
     * Drawable alpha runs from 0 to 255, so 128 makes the seek-bar background layer about half
     * transparent.
     */
    private const val BACKGROUND_ALPHA = 128

    fun updatePassedTime(view: TextView, forFullscreen: Boolean) = with(view) {
        // getDimension already returns pixels for the current density, so the unit is
        // COMPLEX_UNIT_PX to keep the value from being scaled a second time.
        setTextSize(
            COMPLEX_UNIT_PX,
            if (forFullscreen) resources.getDimension(R.dimen.uma_video_time_text_size_fullscreen_mode)
            else resources.getDimension(R.dimen.uma_video_time_text_size)
        )
    }

    /**
     * Uses the same dimensions as updatePassedTime, so both time labels always end up the same
     * size in either mode.
     */
    fun updateLeftTime(view: TextView, forFullscreen: Boolean) = with(view) {
        setTextSize(
            COMPLEX_UNIT_PX,
            if (forFullscreen) resources.getDimension(R.dimen.uma_video_time_text_size_fullscreen_mode)
            else resources.getDimension(R.dimen.uma_video_time_text_size)
        )
    }

    fun updateSeekBarForFullscreen(view: UmaSeekBar, color: Int, paintableElements: Int?) = with(view) {
        // The thumb is replaced first because the progress drawable below reads
        // thumb.intrinsicHeight, which must already be the fullscreen thumb's height.
        setThumb(
            ContextCompat.getDrawable(
                context, R.drawable.uma_ic_timeline_thumb_with_extended_touch_area_fullscreen
            )
        )
        val barHeight = getDimen(R.dimen.uma_seek_bar_height_fullscreen_mode)
        // Only the background layer can fall back to white. The progress layer always keeps the
        // caller's color (see getSeekBarColor).
        val progressColor = getSeekBarColor(color, paintableElements, true)
        val backgroundColor = getSeekBarColor(color, paintableElements, false)
        background =
            BufferedSeekBarDrawable(backgroundColor, barHeight).apply { alpha = BACKGROUND_ALPHA }
        progressDrawable = ProgressSeekBarDrawable(progressColor, barHeight, thumb.intrinsicHeight)
        // The bottom margin is set only when the params are MarginLayoutParams. layoutParams
        // itself is read without a null check, so the seek bar must already be attached to a
        // layout.
        layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                getDimen(R.dimen.uma_seek_bar_bottom_margin_fullscreen)
        }
        // Runs after the new drawables are assigned, so the thumb tint and the progress percentage
        // land on the fresh objects.
        update(progressColor)
    }

    /**
     * Same steps as the fullscreen variant, using the usual-size thumb, bar height and bottom
     * margin.
     */
    fun updateSeekBarForUsualScreen(view: UmaSeekBar, color: Int, paintableElements: Int?) = with(view) {
        setThumb(
            ContextCompat.getDrawable(
                context, R.drawable.uma_ic_timeline_thumb_with_extended_touch_area
            )
        )
        val barHeight = getDimen(R.dimen.uma_seek_bar_height)
        val progressColor = getSeekBarColor(color, paintableElements, true)
        val backgroundColor = getSeekBarColor(color, paintableElements, false)
        background =
            BufferedSeekBarDrawable(backgroundColor, barHeight).apply { alpha = BACKGROUND_ALPHA }
        progressDrawable = ProgressSeekBarDrawable(progressColor, barHeight, thumb.intrinsicHeight)
        layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                getDimen(R.dimen.uma_seek_bar_bottom_margin)
        }
        update(progressColor)
    }

    fun updateLiveImageForUsualScreen(view: View) = with(view) {
        // Only a left inset is kept. The other three sides are forced to zero.
        setPadding(resources.getDimensionPixelSize(R.dimen.uma_live_image_left_padding), 0, 0, 0)
        // If the view has no LayoutParams yet, the width step is skipped while the padding above
        // still applies.
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_live_image_width)
    }

    fun updateLiveImageForFullscreen(view: View) = with(view) {
        setPadding(
            resources.getDimensionPixelSize(R.dimen.uma_live_image_left_padding_fullscreen_mode),
            0,
            0,
            0
        )
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_live_image_width_fullscreen_mode)
    }

    fun updateFullScreenImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        // Enter and exit icons pass the same element value, 128, so both show the same color for a
        // given mask.
        val widgetColor = getWidgetColor(color, 128, paintableElements)
        setColoredImage(R.drawable.uma_ic_fullscreen_enter, color = widgetColor)
    }

    fun updateFullscreenImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 128, paintableElements)
        setColoredImage(R.drawable.uma_ic_fullscreen_exit, color = widgetColor)
    }

    fun updatePrevImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        // Example: a color of red with a null mask stays red. With a mask for which
        // PaintableElement.contains(mask, 2) is false, the icon is tinted white instead.
        val widgetColor = getWidgetColor(color, 2, paintableElements)
        setColoredImage(R.drawable.uma_ic_prev, color = widgetColor)
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_width)
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_height)
    }

    fun updatePrevImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 2, paintableElements)
        setColoredImage(R.drawable.uma_ic_prev_fullscreen, color = widgetColor)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_width_fullscreen_mode)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_height_fullscreen_mode)
    }

    fun updateNextImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 2, paintableElements)
        setColoredImage(R.drawable.uma_ic_next, color = widgetColor)
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_width)
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_height)
    }

    fun updateNextImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 2, paintableElements)
        setColoredImage(R.drawable.uma_ic_next_fullscreen, color = widgetColor)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_width_fullscreen_mode)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_prev_next_image_height_fullscreen_mode)
    }

    fun switchToPlayButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        setColoredImage(R.drawable.uma_ic_play, color = widgetColor)
        // The play icon gets a left inset, while pause and repeat clear all padding, so switching
        // away from play removes the inset.
        setPadding(resources.getDimensionPixelSize(R.dimen.uma_play_image_padding), 0, 0, 0)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_center_play_button_height)
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_center_play_button_width)
    }

    fun switchToPlayButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        setColoredImage(R.drawable.uma_ic_play_fullscreen, color = widgetColor)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.uma_play_image_fullscreen_padding), 0, 0, 0
        )
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_center_play_button_height_fullscreen)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_center_play_button_width_fullscreen)
    }

    fun switchToPauseButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        // Drops any left inset left over from the play state before the pause icon is applied.
        clearPadding(this)
        setColoredImage(R.drawable.uma_ic_pause, color = widgetColor)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_center_pause_button_height)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_center_pause_button_width)
    }

    fun switchToPauseButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        clearPadding(this)
        setColoredImage(R.drawable.uma_ic_pause_fullscreen, color = widgetColor)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_center_pause_button_height_fullscreen)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_center_pause_button_width_fullscreen)
    }

    fun switchToRepeatButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        // Clears padding for the same reason as the pause variants, in case the view last showed
        // the play icon.
        clearPadding(this)
        setColoredImage(R.drawable.uma_ic_repeat, color = widgetColor)
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen.uma_repeat_button_height)
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_repeat_button_width)
    }

    fun switchToRepeatButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 1, paintableElements)
        clearPadding(this)
        setColoredImage(R.drawable.uma_ic_repeat_fullscreen, color = widgetColor)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_repeat_button_height_fullscreen)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_repeat_button_width_fullscreen)
    }

    fun updateForUsualScreen(view: ProgressBar, color: Int, paintableElements: Int?) = with(view) {
        // Unlike the image widgets, the progress bar is tinted through the tint extension rather
        // than given a new drawable.
        val widgetColor = getWidgetColor(color, 256, paintableElements)
        tint(color = widgetColor)
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen.uma_progress_bar_height)
        layoutParams?.width = resources.getDimensionPixelSize(R.dimen.uma_progress_bar_width)
    }

    fun updateForFullscreen(view: ProgressBar, color: Int, paintableElements: Int?) = with(view) {
        val widgetColor = getWidgetColor(color, 256, paintableElements)
        tint(color = widgetColor)
        layoutParams?.height =
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_height_fullscreen_mode)
        layoutParams?.width =
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_width_fullscreen_mode)
    }

    /**
     * Matches children by id. Children with other ids, including ImageViews resized by the
     * fullscreen variant, are left at whatever size they already have.
     */
    fun updateButtonContainerForUsualScreen(view: View) = with(view) {
        clearPadding(this)
        (this as? ViewGroup)?.children?.toList()?.forEach { view ->
            when (view.id) {
                R.id.uma_subtitle_image -> updateSubtitleImageSizeForUsualScreen(view)
                R.id.uma_quality_image -> updateQualityImageSizeForUsualScreen(view)
                R.id.uma_show_pip_image -> updateShowPipImageSizeForUsualScreen(view)
                R.id.uma_fullscreen_image -> updateFullscreenImageSizeForUsualScreen(view)
            }
        }
    }

    fun updateButtonContainerForFullscreen(view: View) = with(view) {
        // Only a right inset is set here, which clearPadding in the usual variant removes again.
        setPadding(0, 0, getDimen(R.dimen.uma_button_container_padding_margin), 0)
        val buttonWidth = getDimen(R.dimen.uma_bottom_buttons_width_outer)
        val buttonHeight = getDimen(R.dimen.uma_bottom_buttons_height_outer)
        (this as? ViewGroup)?.children?.toList()?.filterIsInstance<ImageView>()?.forEach { button ->
            button.layoutParams.width = buttonWidth
            button.layoutParams.height = buttonHeight
        }
    }

    // centralButtonState: 0 - play, 1 - pause, 2 - repeat
    fun updateCentralViewForUsualScreen(view: UmaImageView,
        centralButtonState: Int, color: Int, paintableElements: Int?
    ) = with(view) {
        // The repeat state (2) shows no circle. Any other value, even one outside 0–2, gets the
        // circle background.
        background = when (centralButtonState) {
            2 -> null
            else -> ContextCompat.getDrawable(context, R.drawable.uma_circle_play_background_shape)
        }
        // A state value other than 0, 1 or 2 only changes the background and leaves the icon,
        // padding and size as they were.
        when (centralButtonState) {
            0 -> switchToPlayButtonForUsualScreen(this, color, paintableElements)
            1 -> switchToPauseButtonForUsualScreen(this, color, paintableElements)
            2 -> switchToRepeatButtonForUsualScreen(this,
                color, paintableElements
            )
        }
    }

    fun updateCentralViewForFullscreen(view: UmaImageView,
        centralButtonState: Int, color: Int, paintableElements: Int?
    ) = with(view) {
        // Same mapping as the usual variant, with the fullscreen circle shape and icon sizes.
        background = when (centralButtonState) {
            2 -> null
            else -> ContextCompat.getDrawable(
                context, R.drawable.uma_circle_play_background_shape_fullscreen_mode
            )
        }
        when (centralButtonState) {
            0 -> switchToPlayButtonForFullscreen(this, color, paintableElements)
            1 -> switchToPauseButtonForFullscreen(this, color, paintableElements)
            2 -> switchToRepeatButtonForFullscreen(this,
                color, paintableElements
            )
        }
    }

    fun setTimeOnEdgesOfTimeline(view: ConstraintLayout) = with(view) {
        val set = ConstraintSet()
        // Cloning copies every existing constraint, so only the anchors connected below change. A
        // connect on an anchor replaces its previous target.
        set.clone(this)
        // getDimensionPixelOffset truncates the dimension to whole pixels, and the same value
        // spaces the seek bar from both labels.
        val margin = resources.getDimensionPixelOffset(R.dimen.uma_button_container_padding_margin)
        set.connect(
            R.id.uma_seek_bar, ConstraintSet.START,
            R.id.uma_passed_time_text, ConstraintSet.END,
            margin
        )
        // Tying both the top and bottom of the label to the seek bar centers the label vertically
        // on the bar.
        set.connect(
            R.id.uma_passed_time_text, ConstraintSet.TOP,
            R.id.uma_seek_bar, ConstraintSet.TOP
        )
        set.connect(
            R.id.uma_passed_time_text, ConstraintSet.BOTTOM,
            R.id.uma_seek_bar, ConstraintSet.BOTTOM
        )

        // Mirror of the start side: the bar ends a margin before the remaining-time label, which
        // is centered on the bar the same way.
        set.connect(
            R.id.uma_seek_bar, ConstraintSet.END,
            R.id.uma_left_time_text, ConstraintSet.START,
            margin
        )
        set.connect(
            R.id.uma_left_time_text, ConstraintSet.TOP,
            R.id.uma_seek_bar, ConstraintSet.TOP
        )
        set.connect(
            R.id.uma_left_time_text, ConstraintSet.BOTTOM,
            R.id.uma_seek_bar, ConstraintSet.BOTTOM
        )
        set.applyTo(this)
    }

    /**
     * Undoes setTimeOnEdgesOfTimeline on the anchors it changed: the labels sit above the top
     * guideline and the bar spans the guidelines.
     */
    fun setTimeOverTimeline(view: ConstraintLayout) = with(view) {
        val set = ConstraintSet()
        set.clone(this)
        set.connect(
            R.id.uma_passed_time_text, ConstraintSet.BOTTOM,
            R.id.uma_top_guideline, ConstraintSet.TOP
        )
        set.connect(
            R.id.uma_left_time_text, ConstraintSet.BOTTOM,
            R.id.uma_top_guideline, ConstraintSet.TOP
        )

        // Without clearing TOP, each label would stay tied to both the seek bar's top and the
        // guideline and be pulled between them.
        set.clear(R.id.uma_passed_time_text, ConstraintSet.TOP)
        set.clear(R.id.uma_left_time_text, ConstraintSet.TOP)

        // Replaces the start link to the passed-time label, so the bar no longer depends on the
        // label's position. The margin is zero.
        set.connect(
            R.id.uma_seek_bar, ConstraintSet.START,
            R.id.uma_start_guideline, ConstraintSet.START,
            0
        )
        set.connect(
            R.id.uma_seek_bar, ConstraintSet.END,
            R.id.uma_end_guideline, ConstraintSet.END,
            0
        )
        // Pins the bar to the parent's bottom edge. setTimeOnEdgesOfTimeline never changes this
        // anchor, so it stays after switching back.
        set.connect(
            R.id.uma_seek_bar, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
        set.applyTo(this)
    }

    // Elements excluded from painting fall back to white
    fun getWidgetColor(color: Int, paintableElement: Int, paintableElements: Int?) =
        if (paintableElements == null || PaintableElement.contains(paintableElements, paintableElement))
            /**
             * Example: a null mask means every element is painted in the caller's color. With a
             * non-null mask, a widget whose element is not contained gets Color.WHITE.
             */
            color else Color.WHITE

    /**
     * Unlike getWidgetColor there is no null check here, so a null mask is handed straight to
     * PaintableElement.contains. Only the lower layer (isTopLayer false) can become white.
     */
    private fun getSeekBarColor(color: Int, paintableElements: Int?, isTopLayer: Boolean) =
        if (PaintableElement.contains(paintableElements, 8) && !isTopLayer)
            Color.WHITE else color

    /**
     * Used only by updateButtonContainerForUsualScreen. All four bottom images share one outer
     * height and differ only in width.
     */
    private fun updateSubtitleImageSizeForUsualScreen(view: View) {
        view.layoutParams.width = view.getDimen(R.dimen.uma_subtitle_image_width_outer)
        view.layoutParams.height = view.getDimen(R.dimen.uma_bottom_image_height_outer)
    }

    private fun updateQualityImageSizeForUsualScreen(view: View) {
        view.layoutParams.width = view.getDimen(R.dimen.uma_quality_image_width_outer)
        view.layoutParams.height = view.getDimen(R.dimen.uma_bottom_image_height_outer)
    }

    private fun updateShowPipImageSizeForUsualScreen(view: View) {
        view.layoutParams.width = view.getDimen(R.dimen.uma_pip_image_width_outer)
        view.layoutParams.height = view.getDimen(R.dimen.uma_bottom_image_height_outer)
    }

    private fun updateFullscreenImageSizeForUsualScreen(view: View) {
        view.layoutParams.width = view.getDimen(R.dimen.uma_fullscreen_width_outer)
        view.layoutParams.height = view.getDimen(R.dimen.uma_bottom_image_height_outer)
    }

    /**
     * Shared finishing step for both seek-bar modes. It is called after the new thumb and
     * drawables are set.
     */
    private fun UmaSeekBar.update(color: Int) {
        clearPadding(this)
        // Thumb tinting uses the progress color so the thumb matches the filled part of the bar.
        thumb?.let { DrawableCompat.setTint(it, color) }
        val progress = progress
        val progressDrawable = progressDrawable
        // The progress drawable was just created, so the current progress value is copied in to
        // keep the fill in step with the bar's position.
        progressDrawable?.percentage = progress
        // Setting a new thumb recomputes the offset from the thumb's width. Resetting it to zero
        // after setThumb keeps the thumb from extending past the ends of the track.
        thumbOffset = 0
    }

    /**
     * Zeroes all four sides. It is used wherever a mode must not inherit the inset set by another
     * mode.
     */
    private fun clearPadding(view: View) {
        view.setPadding(0, 0, 0, 0)
    }
}
