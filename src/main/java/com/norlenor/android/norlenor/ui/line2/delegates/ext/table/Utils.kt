/*
 * Styles one outcome cell of a table row: text colours and the container background are chosen
 * from the outcome state, then the coefficient and name are written. fillOutcome goes through
 * setOutcomeState, which dispatches to one private styling function per state. Only InProgress
 * starts a frame animation on the container background and returns it; every other state stops the
 * drawable passed in and returns null. The caller therefore keeps the returned drawable and passes
 * it back on the next call, so the animation can be stopped once the state leaves InProgress.
 * Receiver-style wrappers at the end forward to the plain functions.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.table

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModelData
import com.pelrora.new_ui_core_base_res.R

// change coefficient text
fun changeCoefficientTextValue(tvCoefficient: TextView, newTextValue: String) {
    tvCoefficient.text = newTextValue
}

//change name text value
fun changeNameTextValue(tvName: TextView, newTextValue: String) {
    tvName.text = newTextValue
}

fun fillOutcome(
    outcomeData: OutcomeUiModelData,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // The context comes from the name view, so colours resolve against that view's theme.
    val context = tvOutcomeName.context
    // The result replaces whatever drawable the caller stored, and it is null after any state
    // other than InProgress.
    val newAnimationDrawable = setOutcomeState(
        context,
        outcomeData.state,
        tvOutcomeName,
        tvCoefficient,
        outcomeContainer,
        animationDrawable
    )

    // The name view is made visible on every fill, so a view hidden elsewhere reappears once an
    // outcome is bound.
    tvCoefficient.text = outcomeData.displayKf.value
    tvOutcomeName.text = outcomeData.name
    tvOutcomeName.isVisible = true
    return newAnimationDrawable
}

fun setOutcomeState(
    context: Context,
    state: OutcomeStateUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // This stays null for every state except InProgress.
    var newDrawable: AnimationDrawable? = null
    when (state) {
        OutcomeStateUiModel.Default -> {
            setDefaultOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
        }
        OutcomeStateUiModel.Down -> {
            setDownOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
        }
        // The drawable passed in is neither stopped nor returned here; the result is the drawable
        // inflated from the new background.
        OutcomeStateUiModel.InProgress -> {
            newDrawable = setInProgressOutcomeState(
                context,
                outcomeContainer,
                tvOutcomeName,
                tvCoefficient
            )
        }
        OutcomeStateUiModel.IsAdded -> {
            setIsAddedOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
        }
        OutcomeStateUiModel.Up -> {
            setUpOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
        }
    }
    return newDrawable
}

private fun setDefaultOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
) {
    // Unqualified R is the shared UI resource module's R, while app-specific resources go through
    // the fully qualified app R.
    val secondaryTextColor =
        ContextCompat.getColor(context, R.color.secondary_text_color)
    val primaryTextColor =
        ContextCompat.getColor(context, R.color.primary_text_color)
    // This is a colour resource used as a background; setBackgroundResource turns it into a colour
    // drawable, which replaces any animation background left from InProgress.
    val backgroundDrawable = com.norlenor.android.norlenor.R.color.transparent

    tvOutcomeName.setTextColor(secondaryTextColor)
    tvCoefficient.setTextColor(primaryTextColor)
    outcomeContainer.setBackgroundResource(backgroundDrawable)
}

private fun setUpOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    val secondaryTextColor =
        ContextCompat.getColor(context, R.color.secondary_text_color)
    val greenTextColor =
        ContextCompat.getColor(context, com.norlenor.android.norlenor.R.color.app_theme_color_green)
    val backgroundDrawable = com.norlenor.android.norlenor.R.drawable.success_bet_background_r

    tvOutcomeName.setTextColor(secondaryTextColor)
    tvCoefficient.setTextColor(greenTextColor)
    outcomeContainer.setBackgroundResource(backgroundDrawable)
}

private fun setDownOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    val secondaryTextColor =
        ContextCompat.getColor(context, R.color.secondary_text_color)
    val redTextColor =
        ContextCompat.getColor(context, com.norlenor.android.norlenor.R.color.app_theme_light_red)
    val backgroundDrawable = com.norlenor.android.norlenor.R.drawable.less_bet_background_r

    tvOutcomeName.setTextColor(secondaryTextColor)
    tvCoefficient.setTextColor(redTextColor)
    outcomeContainer.setBackgroundResource(backgroundDrawable)
}

private fun setInProgressOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView): AnimationDrawable {
    val whiteColor = ContextCompat.getColor(context, R.color.white)
    val backgroundDrawable = com.norlenor.android.norlenor.R.drawable.gradient_animation_list_r
    tvOutcomeName.setTextColor(whiteColor)
    tvCoefficient.setTextColor(whiteColor)
    outcomeContainer.setBackgroundResource(backgroundDrawable)
    // The cast requires gradient_animation_list_r to inflate to an AnimationDrawable; any other
    // drawable type throws ClassCastException here.
    val animationDrawable = outcomeContainer.background as AnimationDrawable
    // Once started, it keeps running until a later call with another state stops it through the
    // reference the caller held.
    animationDrawable.start()
    return animationDrawable
}

private fun setIsAddedOutcomeState(context: Context, outcomeContainer: View, tvOutcomeName: TextView, tvCoefficient: TextView) {
    val whiteColor = ContextCompat.getColor(context, R.color.white)
    val backgroundDrawable = com.norlenor.android.norlenor.R.drawable.delivered_bet_background_r
    tvOutcomeName.setTextColor(whiteColor)
    tvCoefficient.setTextColor(whiteColor)
    outcomeContainer.setBackgroundResource(backgroundDrawable)
}

// The receiver forms the table delegates call.
@JvmName("changeCoefficientTextValueOfReceiver")
fun TextView.changeCoefficientTextValue(newTextValue: String) = changeCoefficientTextValue(this, newTextValue)

/**
 * Each receiver form compiles to the same JVM signature as its plain counterpart, for example
 * (TextView, String), so JvmName keeps them from clashing. The one-argument call inside resolves
 * to the two-argument top-level function, not back to itself.
 */
@JvmName("changeNameTextValueOfReceiver")
fun TextView.changeNameTextValue(newTextValue: String) = changeNameTextValue(this, newTextValue)

@JvmName("setOutcomeStateOfReceiver")
fun Context.setOutcomeState(
    state: OutcomeStateUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? = setOutcomeState(this, state, tvOutcomeName, tvCoefficient, outcomeContainer, animationDrawable)

/**
 * viewForIndicator is the container whose background shows the state, and currentAnimationDrawable
 * is the one stopped on a non-InProgress state.
 */
@JvmName("fillOutcomeOfReceiver")
fun OutcomeUiModelData.fillOutcome(
    tvName: TextView,
    tvCoeff: TextView,
    viewForIndicator: View,
    currentAnimationDrawable: AnimationDrawable?
): AnimationDrawable? = fillOutcome(this, tvName, tvCoeff, viewForIndicator, currentAnimationDrawable)
