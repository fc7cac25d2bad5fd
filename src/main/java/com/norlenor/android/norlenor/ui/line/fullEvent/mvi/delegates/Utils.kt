/*
 * Binds an outcome model to its name and coefficient TextViews and their container, choosing
 * visibility, text colours and background from the model type and its OutcomeUiState.
 * fillListOutcome is the entry point: it sets the name, then sends coefficient models through
 * state styling and text-only models to a layout with the coefficient hidden. The caller owns an
 * AnimationDrawable that is threaded through every call: it passes in the one returned last time
 * and stores the new return value. Every non-progress state stops the passed drawable and returns
 * null, while PROGRESS starts a fresh one from the container background and returns it. The
 * receiver-style wrappers at the end forward to the plain functions.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiState

fun changeCoefficientTextValue(
    tvCoefficient: TextView,
    newTextValue: String
) {
    tvCoefficient.text = newTextValue
}

fun changeNameTextValue(
    tvName: TextView,
    newTextValue: String
) {
    tvName.text = newTextValue
}

/**
 * Returns the drawable the caller must keep for its next call on the same views: the running
 * progress animation, or null.
 */
fun fillListOutcome(
    outcomeData: OutcomeUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // The name view's context is used for every colour lookup, so all three views are assumed to
    // share one context.
    val context: Context = tvOutcomeName.context
    tvOutcomeName.text = outcomeData.name

    // Used as an expression with no else branch, so any new OutcomeUiModel subtype must get its
    // own branch here before the code compiles.
    return when (outcomeData) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            setKfOutcomeState(
                context = context,
                outcomeData = outcomeData,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient,
                animationDrawable = animationDrawable
            )
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            setNoKfOutcomeState(
                outcomeContainer,
                tvOutcomeName,
                tvCoefficient
            )
        }
    }
}

private fun setKfOutcomeState(
    context: Context,
    outcomeData: OutcomeUiModel.OutcomeKfUiModel,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // Shadows the parameter so the value returned is the result of state styling, not the drawable
    // passed in.
    val animationDrawable = setListOutcomeState(
        context = context,
        state = outcomeData.uiState,
        tvOutcomeName = tvOutcomeName,
        tvCoefficient = tvCoefficient,
        outcomeContainer = outcomeContainer,
        animationDrawable = animationDrawable
    )
    // Must run after state styling, because every state forces the coefficient VISIBLE. An empty
    // displayKf value, for example, ends up GONE even in the UP state.
    tvCoefficient.text = outcomeData.displayKf.value
    tvCoefficient.visibility =
        if (outcomeData.displayKf.value.isNotEmpty()) View.VISIBLE else View.GONE
    return animationDrawable
}

// Returns the running background animation for the progress state, null for all others.
fun setListOutcomeState(
    context: Context,
    state: OutcomeUiState,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // Each branch sets all three visibilities, colours and a background, so a reused view never
    // keeps the look of its previous state.
    return when (state) {
        OutcomeUiState.DEFAULT -> {
            setDefaultListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            // Stops the animation from an earlier PROGRESS binding before returning null; the same
            // stop-then-null step is repeated in UP, DOWN and ADDED.
            animationDrawable?.stop()
            null
        }
        OutcomeUiState.UP -> {
            setUpListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
        OutcomeUiState.DOWN -> {
            setDownOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
        OutcomeUiState.ADDED -> {
            setIsAddedListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
        // Returns the newly started animation so the caller can stop it on a later state change.
        OutcomeUiState.PROGRESS -> {
            setInProgressListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
        }
    }
}

private fun setDefaultListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
) {
    // Restores visibility explicitly, since the text-only path may have hidden the coefficient on
    // this reused view.
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE

    val higherOutcomeTextColor = ContextCompat.getColor(context, R.color.bet_name_text_color_v2)
    val higherOutcomeCoefColor = ContextCompat.getColor(context, R.color.bet_coef_text_color_v2)
    tvOutcomeName.setTextColor(higherOutcomeTextColor)
    tvCoefficient.setTextColor(higherOutcomeCoefColor)

    outcomeContainer.setBackgroundResource(R.drawable.right_bet_background_v2)
}

private fun setUpListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE

    val higherOutcomeTextColor = ContextCompat.getColor(context, R.color.bet_name_text_color_v2)
    val higherOutcomeCoefColor =
        ContextCompat.getColor(context, R.color.bet_increase_coef_text_color_v2)
    tvOutcomeName.setTextColor(higherOutcomeTextColor)
    tvCoefficient.setTextColor(higherOutcomeCoefColor)

    // UP and DOWN keep the default name colour and change only the coefficient colour and
    // background.
    outcomeContainer.setBackgroundResource(R.drawable.success_bet_background_v2)
}

private fun setDownOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE

    val lowerOutcomeTextColor = ContextCompat.getColor(context, R.color.bet_name_text_color_v2)
    val lowerOutcomeCoefColor =
        ContextCompat.getColor(context, R.color.bet_decrease_coef_text_color_v2)
    tvOutcomeName.setTextColor(lowerOutcomeTextColor)
    tvCoefficient.setTextColor(lowerOutcomeCoefColor)

    outcomeContainer.setBackgroundResource(R.drawable.less_bet_background_v2)
}

private fun setInProgressListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
): AnimationDrawable {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE

    val progressTextColor = ContextCompat.getColor(context, R.color.bet_coef_text_color_v2)
    tvOutcomeName.setTextColor(progressTextColor)
    tvCoefficient.setTextColor(progressTextColor)

    // The background must be set before it is read back, and the cast requires this drawable
    // resource to inflate to an AnimationDrawable, or it throws ClassCastException.
    outcomeContainer.setBackgroundResource(R.drawable.gradient_animation_blue_list)
    val animatedBackgroundDrawable: AnimationDrawable =
        outcomeContainer.background as AnimationDrawable
    // Started here so the caller receives an animation that is already running.
    animatedBackgroundDrawable.start()
    return animatedBackgroundDrawable
}

/**
 * Text-only models show just the name on their own background and never animate, so null is always
 * returned.
 */
private fun setNoKfOutcomeState(
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
): AnimationDrawable? {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.GONE

    outcomeContainer.setBackgroundResource(R.drawable.totals_background_v2)

    return null
}

private fun setIsAddedListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView
) {
    outcomeContainer.visibility = View.VISIBLE
    tvOutcomeName.visibility = View.VISIBLE
    tvCoefficient.visibility = View.VISIBLE

    // White comes from the shared base resource module, not this app's R, and is applied to both
    // texts on the added-state background.
    val tvTextColor = ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.white)
    tvOutcomeName.setTextColor(tvTextColor)
    tvCoefficient.setTextColor(tvTextColor)

    outcomeContainer.setBackgroundResource(R.drawable.delivered_bet_background_v2)
}

// The receiver forms the scoreboard delegates call.
@JvmName("changeCoefficientTextValueOfReceiver")
fun TextView.changeCoefficientTextValue(newValue: String) = changeCoefficientTextValue(this, newValue)

/**
 * Marked with JvmName because the extension and the plain function would otherwise compile to the
 * same static JVM signature, which the compiler rejects; the same holds for each wrapper below.
 */
@JvmName("changeNameTextValueOfReceiver")
fun TextView.changeNameTextValue(newValue: String) = changeNameTextValue(this, newValue)

/**
 * The receiver becomes the colour-lookup context; tvName and tvKf map to the name and coefficient
 * views, and drawableContainerNew is the caller's previously returned drawable.
 */
@JvmName("setListOutcomeStateOfReceiver")
fun Context.setListOutcomeState(
    newState: OutcomeUiState,
    tvName: TextView,
    tvKf: TextView,
    container: View,
    drawableContainerNew: AnimationDrawable?
): AnimationDrawable? = setListOutcomeState(this, newState, tvName, tvKf, container, drawableContainerNew)

/**
 * The model itself is the receiver; the return value follows the same keep-and-pass-back rule as
 * fillListOutcome.
 */
@JvmName("fillListOutcomeOfReceiver")
fun OutcomeUiModel.fillListOutcome(
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? = fillListOutcome(this, tvOutcomeName, tvCoefficient, outcomeContainer, animationDrawable)
