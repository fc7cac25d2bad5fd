/*
 * Holds white-variant color and background resource IDs for ILoyaltyProgramColor.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import com.norlenor.android.norlenor.R

/**
 * Start and end share one white color, and both backgrounds share one drawable, so any
 * start-to-end blend stays flat.
 */
data class WhiteColor(
    override val startColorResID: Int = R.color.app_theme_color_white,
    override val endColorResID: Int = R.color.app_theme_color_white,
    override val backgroundGradientResID: Int = R.drawable.loyalty_white_gradient_background,
    override val backgroundAlphaGradientResID: Int = R.drawable.loyalty_white_gradient_background,
): ILoyaltyProgramColor
