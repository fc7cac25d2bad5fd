/*
 * Switches the advert overlay's views between normal and fullscreen sizing. Each public method
 * runs seven private steps, one per group of views, and each step reads a dimension resource
 * through getDimen and writes it into padding, text size, margins or layout params. Both modes set
 * the same properties on the same views and differ only in the _fs resources and the fullscreen
 * icon. So either call fully replaces what the other applied and can be repeated. The helper keeps
 * no state of its own beyond the binding.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.getDimen
import tech.galvatix.player.databinding.UmaAdvertViewBinding

/**
 * Holds only the binding, so one instance belongs to one inflated advert view and resizes that
 * view's children in place.
 */
class AdvertViewResizeHelper(private val binding: UmaAdvertViewBinding) {

    /**
     * The seven steps touch separate views, so their order does not change the result; this mode
     * also shows the enter-fullscreen icon.
     */
    fun updateForUsualScreen() {
        updateGuidelinesForUsualScreen()
        updateThoughLayoutForUsualScreen()
        updateSkipTimerForUsualScreen()
        updateBottomButtonsForUsualScreen()
        updateBottomTextFoUsualScreen()
        updateSkipLayoutForUsualScreen()
        updatePlayButtonForUsualSceen()
    }

    /**
     * Same steps on the same views as updateForUsualScreen, reading the _fs resources and showing
     * the exit icon instead.
     */
    fun updateForFullscreen() {
        updateGuidelinesForFullscreen()
        updateThoughLayoutForFullscreen()
        updateSkipTimerForFullscreen()
        updateBottomButtonsForFullscreen()
        updateBottomTextForFullscreen()
        updateSkipLayoutForFullscreen()
        updatePlayButtonForFullscreen()
    }

    private fun updateGuidelinesForUsualScreen() {
        (binding.umaEndGuideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // If the guideline's params are not ConstraintLayout params, the as? cast gives null,
            // the block is skipped, and the guideline keeps its previous offset.
            guideEnd = binding.umaEndGuideline.getDimen(R.dimen.uma_guide_end)
        }
        (binding.umaBottomGuideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            guideEnd = binding.umaBottomGuideline.getDimen(R.dimen.uma_guide_bottom)
        }
    }

    private fun updateThoughLayoutForUsualScreen() {
        // setPadding takes left, top, right, bottom, so a value of 16 gives (16, 0, 16, 0) and
        // forces vertical padding to zero.
        val throughPadding = binding.umaThroughLayout.getDimen(R.dimen.uma_through_padding)
        binding.umaThroughLayout.setPadding(throughPadding, 0, throughPadding, 0)
        // COMPLEX_UNIT_PX makes setTextSize use the number as pixels with no further unit
        // conversion.
        binding.umaThroughText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaThroughLayout.getDimen(R.dimen.uma_through_text_size).toFloat())
        // These assignments change fields of the existing layout params object in place rather
        // than assigning new params.
        binding.umaThroughImage.layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_height)
        binding.umaThroughImage.layoutParams.width = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_width)
        binding.umaThroughLayout.layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_layout_height)
        (binding.umaThroughLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only the top margin changes; other margins of the through layout keep whatever they
            // had.
            topMargin = binding.umaThroughLayout.getDimen(R.dimen.uma_through_margin_top)
        }
    }

    private fun updateSkipTimerForUsualScreen() {
        // One value pads start, top and bottom, and only the end side has its own resource: 8 and
        // 20 give padding (8, 8, 20, 8).
        val skipTimerPadding = binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_other)
        binding.umaSkipTimeText.setPadding(skipTimerPadding,
            skipTimerPadding,
            binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_end),
            skipTimerPadding)
        (binding.umaSkipTimeText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_margin_bottom)
        }
    }

    private fun updateBottomButtonsForUsualScreen() {
        val fullscreenImageSize = binding.umaFullscreenImage.getDimen(R.dimen.uma_advert_fullscreen_image_size)
        // The icon and its size change together with the mode; the fullscreen step sets the exit
        // icon, so toggling swaps them.
        binding.umaFullscreenImage.setImageResource(R.drawable.uma_ic_fullscreen_enter)
        binding.umaFullscreenImage.layoutParams.width = fullscreenImageSize
        binding.umaFullscreenImage.layoutParams.height = fullscreenImageSize
        val muteImageSize = binding.umaMuteImage.getDimen(R.dimen.uma_advert_mute_image_size)
        binding.umaMuteImage.layoutParams.width = muteImageSize
        binding.umaMuteImage.layoutParams.height = muteImageSize
        (binding.umaMuteImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // setMargins rewrites all four margins, so any left, top or bottom margin from XML
            // becomes zero; the end gap reuses the skip layout's margin-end resource.
            setMargins(0, 0, binding.umaMuteImage.getDimen(R.dimen.uma_skip_layout_margin_end), 0)
        }
    }

    private fun updateBottomTextFoUsualScreen() {
        binding.umaAdText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_size).toFloat())
        (binding.umaAdText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Only the left margin comes from a padding-named resource; the other three margins
            // are reset to zero.
            setMargins(binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_padding_start), 0, 0, 0)
        }
        // The pass-through text shares the ad text size resource, so both labels stay the same
        // size in each mode.
        binding.umaPassThroughText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaPassThroughText.getDimen(R.dimen.uma_advert_ad_text_size).toFloat())
    }

    private fun updateSkipLayoutForUsualScreen() {
        (binding.umaSkipAdLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_margin_bottom)
        }
        val skipLayoutPaddingStart = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_padding_start)
        val skipLayoutPaddingVertical = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_padding_vertical)
        // Right padding is fixed at zero: a start of 10 and a vertical of 4 give (10, 4, 0, 4).
        binding.umaSkipAdLayout.setPadding(skipLayoutPaddingStart,
            skipLayoutPaddingVertical,
            0,
            skipLayoutPaddingVertical)
        binding.umaSkipText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaSkipText.getDimen(R.dimen.uma_skip_text_size).toFloat())
        (binding.umaSkipText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // marginEnd is a relative margin and, unlike setMargins, leaves the other margins
            // untouched.
            marginEnd = binding.umaSkipText.getDimen(R.dimen.uma_skip_layout_margin_end)
        }
        binding.umaSkipImage.layoutParams.width = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_width)
        binding.umaSkipImage.layoutParams.height = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_height)
        (binding.umaSkipImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Reuses the same marginEnd pattern as the skip text, but with the image's own
            // resource.
            marginEnd = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_margin_end)
        }
    }

    private fun updatePlayButtonForUsualSceen() {
        // The play background is square from one resource, while the icon has separate width and
        // height resources.
        val playBackSize = binding.umaPlayBackView.getDimen(R.dimen.uma_advert_play_button_back_size)
        binding.umaPlayBackView.layoutParams.width = playBackSize
        binding.umaPlayBackView.layoutParams.height = playBackSize
        binding.umaPlayImage.layoutParams.width = binding.umaPlayImage.getDimen(R.dimen.uma_advert_play_image_width)
        binding.umaPlayImage.layoutParams.height = binding.umaPlayImage.getDimen(R.dimen.uma_advert_play_image_height)
    }

    private fun updateGuidelinesForFullscreen() {
        (binding.umaEndGuideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Same cast-and-skip rule as the usual-screen guidelines, with the _fs offsets.
            guideEnd = binding.umaEndGuideline.getDimen(R.dimen.uma_guide_end_fs)
        }
        (binding.umaBottomGuideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            guideEnd = binding.umaBottomGuideline.getDimen(R.dimen.uma_guide_bottom_fs)
        }
    }

    /**
     * Mirrors the usual-screen through step field for field; a property added to only one of the
     * two would keep the other mode's value after switching.
     */
    private fun updateThoughLayoutForFullscreen() {
        val throughPadding = binding.umaThroughLayout.getDimen(R.dimen.uma_through_padding_fs)
        binding.umaThroughLayout.setPadding(throughPadding, 0, throughPadding, 0)
        binding.umaThroughText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaThroughLayout.getDimen(R.dimen.uma_through_text_size_fs).toFloat())
        binding.umaThroughImage.layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_height_fs)
        binding.umaThroughImage.layoutParams.width = binding.umaThroughLayout.getDimen(R.dimen.uma_through_image_width_fs)
        binding.umaThroughLayout.layoutParams.height = binding.umaThroughLayout.getDimen(R.dimen.uma_through_layout_height_fs)
        (binding.umaThroughLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = binding.umaThroughLayout.getDimen(R.dimen.uma_through_margin_top_fs)
        }
    }

    private fun updateSkipTimerForFullscreen() {
        // Unlike the usual-screen version, start padding has its own resource here, so start,
        // vertical and end can all differ: 6, 4 and 18 give (6, 4, 18, 4).
        binding.umaSkipTimeText.setPadding(binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_start_fs),
            binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_vertical_fs),
            binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_end_fs),
            binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_padding_vertical_fs))
        (binding.umaSkipTimeText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = binding.umaSkipTimeText.getDimen(R.dimen.uma_skip_timer_margin_bottom_fs)
        }
    }

    private fun updateBottomButtonsForFullscreen() {
        val fullscreenImageSize = binding.umaFullscreenImage.getDimen(R.dimen.uma_advert_fullscreen_image_size_fs)
        // The exit icon replaces the enter icon set by the usual-screen step.
        binding.umaFullscreenImage.setImageResource(R.drawable.uma_ic_fullscreen_exit)
        binding.umaFullscreenImage.layoutParams.width = fullscreenImageSize
        binding.umaFullscreenImage.layoutParams.height = fullscreenImageSize
        val muteImageSize = binding.umaMuteImage.getDimen(R.dimen.uma_advert_mute_image_size_fs)
        binding.umaMuteImage.layoutParams.width = muteImageSize
        binding.umaMuteImage.layoutParams.height = muteImageSize
        (binding.umaMuteImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // As in the usual-screen step, all four margins are rewritten and the end value comes
            // from the skip layout's fullscreen margin-end resource.
            setMargins(0, 0, binding.umaMuteImage.getDimen(R.dimen.uma_skip_layout_margin_end_fs), 0)
        }
    }

    private fun updateBottomTextForFullscreen() {
        binding.umaAdText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_size_fs).toFloat())
        (binding.umaAdText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The left margin is the only non-zero margin, taken from the fullscreen padding-start
            // resource.
            setMargins(binding.umaAdText.getDimen(R.dimen.uma_advert_ad_text_padding_start_fs), 0, 0, 0)
        }
        // The pass-through text shares the fullscreen ad text size.
        binding.umaPassThroughText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaPassThroughText.getDimen(R.dimen.uma_advert_ad_text_size_fs).toFloat())
    }

    private fun updateSkipLayoutForFullscreen() {
        (binding.umaSkipAdLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_margin_bottom_fs)
        }
        val skipLayoutPaddingStart = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_padding_start_fs)
        val skipLayoutPaddingVertical = binding.umaSkipAdLayout.getDimen(R.dimen.uma_skip_layout_padding_vertical_fs)
        // Right padding again stays at zero; only start and vertical padding come from the _fs
        // resources.
        binding.umaSkipAdLayout.setPadding(skipLayoutPaddingStart,
            skipLayoutPaddingVertical,
            0,
            skipLayoutPaddingVertical)
        binding.umaSkipText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            binding.umaSkipText.getDimen(R.dimen.uma_skip_text_size_fs).toFloat())
        (binding.umaSkipText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The skip text's end margin uses the skip layout's fullscreen margin-end resource,
            // the same one the mute icon uses.
            marginEnd = binding.umaSkipText.getDimen(R.dimen.uma_skip_layout_margin_end_fs)
        }
        binding.umaSkipImage.layoutParams.width = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_width_fs)
        binding.umaSkipImage.layoutParams.height = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_height_fs)
        (binding.umaSkipImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginEnd = binding.umaSkipImage.getDimen(R.dimen.uma_skip_image_margin_end_fs)
        }
    }

    private fun updatePlayButtonForFullscreen() {
        // The fullscreen play background stays square, and the icon keeps separate width and
        // height.
        val playBackSize = binding.umaPlayBackView.getDimen(R.dimen.uma_advert_play_button_back_size_fs)
        binding.umaPlayBackView.layoutParams.width = playBackSize
        binding.umaPlayBackView.layoutParams.height = playBackSize
        binding.umaPlayImage.layoutParams.width = binding.umaPlayImage.getDimen(R.dimen.uma_advert_play_image_width_fs)
        binding.umaPlayImage.layoutParams.height = binding.umaPlayImage.getDimen(R.dimen.uma_advert_play_image_height_fs)
    }
}
