/*
 * Coloured dark championship theme with fixed resource ids for text, icons and the counter, and a
 * background that varies by sport.
 */
package com.norlenor.android.norlenor.ui.champTheme

import android.content.Context
import android.graphics.drawable.Drawable

import com.norlenor.android.norlenor.const_.getSportScoreboardGradientDrawable
import com.pelrora.new_ui_core_base_res.R

class ChampThemeColoredDark : ChampTheme {
    override val championshipTitleColorResId = R.color.event_theme_colored_title_text_color
    /**
     * Differs from ChampThemeColoredLight only in this counter text colour.
     */
    override val counterTextColorResId = R.color.event_theme_colored_counter_text_color_dark
    override val championshipImageTintColorResId = R.color.event_theme_colored_image_color
    override val expandCollapseArrowImageColorResId = R.color.event_theme_colored_image_color
    /**
     * Unlike the colour ids, the counter background comes from the app's own R class.
     */
    override val counterBackgroundResource = com.norlenor.android.norlenor.R.drawable.gray_oval_rect_background_r_colored_theme
    override val freeBetIconTintColor = R.color.event_theme_colored_image_color

    /**
     * Uses the shared per-sport gradient lookup; if it returns a GradientDrawable,
     * getBackgroundColor reports that gradient's first colour on API 24 and later.
     */
    override fun getBackgroundDrawable(context: Context, sportId: Long): Drawable? =
        getSportScoreboardGradientDrawable(sportId, context)
}
