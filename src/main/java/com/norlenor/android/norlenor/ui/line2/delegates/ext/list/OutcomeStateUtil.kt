/*
 * Puts one list outcome cell into one of five visual states. Each function makes the container,
 * name and coefficient views visible and gives both texts the same color resource. Each then swaps
 * the coefficient's background drawable. Only the in-progress variant starts an animation and
 * returns it, and the caller must keep that reference to stop the animation later.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.list

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R

/**
 * Marks the outcome as added with a static coefficient background, so no animation is started
 * here.
 */
internal fun setIsAddedListOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE
    // The color is resolved against the given context's resources on every call, so a
    // configuration-specific value of the resource is picked up.
    val textColor = ContextCompat.getColor(context, R.color.text_black_or_white_color)
    tvOutcomeName.setTextColor(textColor)
    tvCoefficient.setTextColor(textColor)

    tvCoefficient.setBackgroundResource(R.drawable.delivered_bet_background)
}

internal fun setInProgressListOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView): AnimationDrawable {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE
    val textColor = ContextCompat.getColor(context, R.color.text_black_or_white_color)
    tvOutcomeName.setTextColor(textColor)
    tvCoefficient.setTextColor(textColor)

    tvCoefficient.setBackgroundResource(R.drawable.gradient_animation_yellow_list)
    // The cast requires the drawable resource to inflate to an AnimationDrawable (an
    // animation-list); any other drawable type makes this line throw ClassCastException.
    val animationDrawable = tvCoefficient.background as AnimationDrawable
    // The animation is started before it is returned so that the caller can stop it once the cell
    // moves to another state.
    animationDrawable.start()
    return animationDrawable
}

internal fun setDownOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE
    // Here the background is set before the text colors, unlike the added and in-progress
    // variants; the two steps are independent, so their order has no effect.
    tvCoefficient.setBackgroundResource(R.drawable.less_bet_background)
    val textColor = ContextCompat.getColor(context, R.color.text_black_or_white_color)
    tvOutcomeName.setTextColor(textColor)
    tvCoefficient.setTextColor(textColor)
}

internal fun setUpListOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE
    tvCoefficient.setBackgroundResource(R.drawable.success_bet_background)
    val textColor = ContextCompat.getColor(context, R.color.text_black_or_white_color)
    tvOutcomeName.setTextColor(textColor)
    tvCoefficient.setTextColor(textColor)
}

internal fun setDefaultListOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE
    // Only the default state sets the container's own background; the other four states change
    // just the coefficient background.
    outcomeContainer.setBackgroundResource(R.drawable.white_rect_with_blue_stroke)
    tvCoefficient.setBackgroundResource(R.drawable.right_bet_background)

    val textColor = ContextCompat.getColor(context, R.color.text_black_or_white_color)
    tvOutcomeName.setTextColor(textColor)
    tvCoefficient.setTextColor(textColor)
}
