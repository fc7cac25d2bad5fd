/*
 * Holds two fixed sets of resource ids for drawing bet items, one for a horizontal video layout
 * and one for the standard layout. A delegate picks every background from one enum value instead
 * of branching for each view. The companion adds a helper that chooses the view standing for the
 * checkout state.
 */
package com.norlenor.android.norlenor.ui.betDelegates

import android.view.View

import com.norlenor.android.norlenor.R

/**
 * Every field is an Android resource id, and one field can name a color in one entry and a
 * drawable in the other; for example, rightBetBackgroundColor is transparent in VIDEO but a
 * drawable in STANDART.
 */
enum class BetItemBackgroundInfo(
    val leftBetBackgroundColor: Int,
    val rightBetBackgroundColor: Int,
    val checkoutBetBottomBackgroundResource: Int,
    val checkoutBetTopBackgroundResource: Int,
    val totalsBorderWithoutGradient: Int,
    val defaultGradientBackground: Int,
    val backgroundCenterView: Int,
    val backgroundSideView: Int,
    val lessBetBackground: Int,
    val successBetBackground: Int,
    val animationBetBackground: Int
) {
    /**
     * Horizontal variant: most side, center and result backgrounds are transparent, and both
     * border fields use the same drawable, so gradient and non-gradient borders look alike.
     */
    VIDEO(
        leftBetBackgroundColor = android.R.color.transparent,
        rightBetBackgroundColor = android.R.color.transparent,
        checkoutBetBottomBackgroundResource = R.drawable.delivered_bet_background_horizontal,
        checkoutBetTopBackgroundResource = R.drawable.delivered_bet_background_horizontal_top,
        totalsBorderWithoutGradient = R.drawable.background_horizontal_bets,
        defaultGradientBackground = R.drawable.background_horizontal_bets,
        backgroundCenterView = android.R.color.transparent,
        backgroundSideView = android.R.color.transparent,
        lessBetBackground = android.R.color.transparent,
        successBetBackground = android.R.color.transparent,
        animationBetBackground = R.drawable.gradient_animation_yellow_list_horizontal
    ),
    STANDART(
        leftBetBackgroundColor = android.R.color.transparent,
        rightBetBackgroundColor = R.drawable.right_bet_background,
        checkoutBetBottomBackgroundResource = R.drawable.delivered_bet_background,
        checkoutBetTopBackgroundResource = android.R.color.transparent,
        totalsBorderWithoutGradient = R.drawable.white_rect_with_blue_stroke_no_gradient,
        defaultGradientBackground = R.drawable.white_rect_with_blue_stroke,
        backgroundCenterView = R.color.championshipBackgroundColor,
        backgroundSideView = R.drawable.bottom_full_bet_delegate,
        lessBetBackground = R.drawable.less_bet_background,
        successBetBackground = R.drawable.success_bet_background,
        animationBetBackground = R.drawable.gradient_animation_yellow_list
    );

    companion object{
        /**
         * Returns tvCoef unchanged, so the result is null exactly when tvCoef is null.
         */
        fun getCheckoutView(
            tvCoef: View?,
            tvName: View?,
            container: View?
        ): View? {
            return tvCoef
        }
    }
}
