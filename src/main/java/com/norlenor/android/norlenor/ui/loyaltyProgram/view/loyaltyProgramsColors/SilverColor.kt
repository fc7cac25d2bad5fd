/*
 * Holds the silver tier's two gradient colors and two background drawables as Android resource
 * IDs.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import com.norlenor.android.norlenor.R

/**
 * Data-class equality compares all four IDs, so two default SilverColor() instances are equal.
 */
data class SilverColor(
    override val startColorResID: Int = R.color.silver_status_color_start,
    override val endColorResID: Int = R.color.silver_status_color_end,
    override val backgroundGradientResID: Int = R.drawable.loyalty_silver_gradient_background,
    override val backgroundAlphaGradientResID: Int =
        R.drawable.loyalty_silver_alpha_gradient_background
): ILoyaltyProgramColor
