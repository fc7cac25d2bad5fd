/*
 * Maps the Colors interface to color resource IDs for a shared UI module. The three properties
 * come from the base resources package imported as R, and the three functions come from the app's
 * own R.
 */
package com.norlenor.android.norlenor.ui.resources

import com.tortavan.modules.celebrity.uiresources.Colors
import com.pelrora.new_ui_core_base_res_ru.R

class ColorsImpl : Colors {
    override val red500: Int = R.color.red_500
    override val green800: Int = R.color.green_800
    override val blue600: Int = R.color.blue_600

    override fun blueColorForAllThemes(): Int = com.norlenor.android.norlenor.R.color.blue_color_for_all_themes

    override fun textBlackOrWhiteColor(): Int = com.norlenor.android.norlenor.R.color.text_black_or_white_color

    override fun delimiterGrayColor(): Int = com.norlenor.android.norlenor.R.color.delimiter_gray_color
}
