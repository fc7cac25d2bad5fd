/*
 * Plain dark championship theme that uses one text colour for both the title and the counter, and
 * a flat background that is the same for every sport.
 */
package com.norlenor.android.norlenor.ui.champTheme

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.pelrora.new_ui_core_base_res.R

class ChampThemeDefaultDark : ChampTheme {

    override val championshipTitleColorResId = R.color.event_theme_default_text_color_dark
    override val counterTextColorResId = R.color.event_theme_default_text_color_dark
    override val championshipImageTintColorResId = R.color.event_theme_default_image_color
    override val expandCollapseArrowImageColorResId = R.color.event_theme_default_image_color
    /**
     * Uses the counter background without the coloured-theme variant, from the app's own R class.
     */
    override val counterBackgroundResource = com.norlenor.android.norlenor.R.drawable.gray_oval_rect_background_r
    override val freeBetIconTintColor = R.color.event_theme_default_image_color

    /**
     * Ignores sportId and builds a new ColorDrawable on each call, so getBackgroundColor always
     * returns the dark default background colour.
     */
    override fun getBackgroundDrawable(context: Context, sportId: Long): Drawable {
        val backgroundColor = ContextCompat.getColor(context, R.color.event_theme_default_background_color_dark)
        return ColorDrawable(backgroundColor)
    }
}
