/*
 * Diamond tier palette, supplying default resource IDs for the start and end gradient colors plus
 * the regular and alpha background drawables of this status.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import com.norlenor.android.norlenor.R

data class DiamondColor(
    override val startColorResID: Int = R.color.diamond_status_color_start,
    override val endColorResID: Int = R.color.diamond_status_color_end,
    override val backgroundGradientResID: Int = R.drawable.loyalty_diamond_gradient_background,
    override val backgroundAlphaGradientResID: Int = R.drawable.loyalty_diamond_alpha_gradient_background
) : ILoyaltyProgramColor
