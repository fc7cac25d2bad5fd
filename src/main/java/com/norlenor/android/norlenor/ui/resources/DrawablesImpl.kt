/*
 * Supplies drawable resource IDs for the Drawables interface. The arrow icon comes from the base
 * resources package, while both transparent button backgrounds come from the app's own resources.
 */
package com.norlenor.android.norlenor.ui.resources

import com.tortavan.modules.celebrity.uiresources.Drawables
import com.pelrora.new_ui_core_base_res.R

class DrawablesImpl : Drawables {
    override val icArrowRightGray: Int get() = R.drawable.ic_arrow_right_gray

    override fun transparentButtonBackgroundChecked(): Int = com.norlenor.android.norlenor.R.drawable.transparent_button_background_checked

    override fun transparentButtonBackground(): Int = com.norlenor.android.norlenor.R.drawable.transparent_button_background
}
