/*
 * Holds the platinum tier's two gradient colors and two background drawables as Android resource
 * IDs.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import com.norlenor.android.norlenor.R

/**
 * All four parameters have defaults, so PlatinumColor() needs no arguments, and any one ID can
 * still be overridden.
 */
data class PlatinumColor(
    override val startColorResID: Int = R.color.platinum_status_color_start,
    override val endColorResID: Int = R.color.platinum_status_color_end,
    override val backgroundGradientResID: Int = R.drawable.loyalty_platinum_gradient_background,
    override val backgroundAlphaGradientResID: Int =
        R.drawable.loyalty_platinum_alpha_gradient_background,
): ILoyaltyProgramColor
