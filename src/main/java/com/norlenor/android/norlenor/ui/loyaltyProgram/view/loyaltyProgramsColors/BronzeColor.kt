/*
 * Bronze tier palette, giving default resource IDs for the progress gradient's start and end
 * colors and for the plain and alpha background drawables.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.view.loyaltyProgramsColors

import com.norlenor.android.norlenor.R

data class BronzeColor(
    override val startColorResID: Int = R.color.bronze_status_color_start,
    override val endColorResID: Int = R.color.bronze_status_color_end,
    override val backgroundGradientResID: Int = R.drawable.loyalty_bronze_gradient_background,
    override val backgroundAlphaGradientResID: Int = R.drawable.loyalty_bronze_alpha_gradient_background
) : ILoyaltyProgramColor
