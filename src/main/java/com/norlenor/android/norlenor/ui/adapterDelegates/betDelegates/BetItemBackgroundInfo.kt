/*
 * Sets of drawable and color resource ids, one set per visual style of bet cells.
 * BetDelegateHelper takes the set from its betItemBackgroundInfo property and paints each cell
 * state from the matching field. getCheckoutView decides which view of a cell receives those state
 * backgrounds.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import com.norlenor.android.norlenor.R

/**
 * Fields read by BetDelegateHelper: rightBetBackgroundColor for the default state,
 * checkoutBetBottomBackgroundResource when in cart, animationBetBackground while an add is
 * pending, and lessBetBackground or successBetBackground after a change. It also reads
 * totalsBorderWithoutGradient or defaultGradientBackground for the name's parent, and
 * backgroundCenterView or backgroundSideView for the row in checkNextItem.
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
    val animationBetBackground: Int,
) {

    /**
     * Transparent default, centre, side, less and success backgrounds, so only the cart and
     * pending states visibly mark a cell; it uses the horizontal drawables.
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

    /**
     * Default set returned by BetDelegateHelper.betItemBackgroundInfo.
     */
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
    ),

    /**
     * Redesigned list rows: STANDART with the _r result drawables and the plain animation list.
     */
    STANDARD_R(
        leftBetBackgroundColor = android.R.color.transparent,
        rightBetBackgroundColor = R.drawable.right_bet_background,
        checkoutBetBottomBackgroundResource = R.drawable.delivered_bet_background_r,
        checkoutBetTopBackgroundResource = android.R.color.transparent,
        totalsBorderWithoutGradient = R.drawable.white_rect_with_blue_stroke_no_gradient,
        defaultGradientBackground = R.drawable.white_rect_with_blue_stroke,
        backgroundCenterView = R.color.championshipBackgroundColor,
        backgroundSideView = R.drawable.bottom_full_bet_delegate,
        lessBetBackground = R.drawable.less_bet_background_r,
        successBetBackground = R.drawable.success_bet_background_r,
        animationBetBackground = R.drawable.gradient_animation_list_r
    ),

    /**
     * Full-event v2 rows: the _v2 drawables the full-event outcome cells use, blue animation.
     */
    STANDART_V2(
        leftBetBackgroundColor = android.R.color.transparent,
        rightBetBackgroundColor = R.drawable.right_bet_background_v2,
        checkoutBetBottomBackgroundResource = R.drawable.delivered_bet_background_v2,
        checkoutBetTopBackgroundResource = android.R.color.transparent,
        totalsBorderWithoutGradient = R.drawable.totals_background_v2,
        defaultGradientBackground = R.drawable.right_bet_background_v2,
        backgroundCenterView = R.color.championshipBackgroundColor,
        backgroundSideView = R.drawable.bottom_full_bet_delegate,
        lessBetBackground = R.drawable.less_bet_background_v2,
        successBetBackground = R.drawable.success_bet_background_v2,
        animationBetBackground = R.drawable.gradient_animation_blue_list
    );

    companion object {
        /**
         * Returns the coefficient view as the view whose background shows a cell's state, and null
         * when the index had no coefficient view. Every call in BetDelegateHelper passes the
         * cell's coefficient, name and container views in that order.
         */
        fun getCheckoutView(tvCoef: View?, tvName: View?, container: View?): View? {
            return tvCoef
        }
    }
}
