/*
 * Binds one outcome's data to a list cell. fillListOutcome applies the visual state first, then
 * the coefficient and name texts, then the up/down change arrows. The state step hands back the
 * running animation, if any, and the caller is expected to store it and pass it in on the next
 * bind. That lets a previous animation be stopped when the outcome leaves the in-progress state.
 * Small setters and receiver-style wrappers change single parts without a full bind.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.list

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModelData

internal fun fillListOutcome(
    outcomeData: OutcomeUiModelData,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    upIndicatorView: View,
    downIndicatorView: View,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    // The context is taken from the name view, so callers do not pass one in.
    val context = tvOutcomeName.context
    // Example: a first bind in state InProgress with null returns animation A; a later bind in
    // state Default with A stops A and returns null, which the caller should store in place of A.
    val curAnimationDrawable = setListOutcomeState(
        context = context,
        state = outcomeData.state,
        tvOutcomeName = tvOutcomeName,
        tvCoefficient = tvCoefficient,
        outcomeContainer = outcomeContainer,
        animationDrawable = animationDrawable
    )
    // Only the value of displayKf is shown, unchanged.
    tvCoefficient.text = outcomeData.displayKf.value
    tvOutcomeName.text = outcomeData.name
    setupLatestKfChangingState(
        latestChangingKfStateUiModel = outcomeData.latestChangingKfStateUiModel,
        upIndicatorView = upIndicatorView,
        downIndicatorView = downIndicatorView
    )
    return curAnimationDrawable
}

internal fun setupLatestKfChangingState(
    latestChangingKfStateUiModel: LatestChangingKfStateUiModel?,
    upIndicatorView: View,
    downIndicatorView: View
) {
    // Null hides both arrows, and Up or Down shows exactly one. GONE also removes the hidden arrow
    // from layout instead of keeping its space.
    when (latestChangingKfStateUiModel) {
        null -> {
            upIndicatorView.visibility = View.GONE
            downIndicatorView.visibility = View.GONE
        }
        LatestChangingKfStateUiModel.Up -> {
            upIndicatorView.visibility = View.VISIBLE
            downIndicatorView.visibility = View.GONE
        }
        LatestChangingKfStateUiModel.Down -> {
            upIndicatorView.visibility = View.GONE
            downIndicatorView.visibility = View.VISIBLE
        }
    }
}

// Returns the started animation for the in-progress state, null for every other state
internal fun setListOutcomeState(
    context: Context,
    state: OutcomeStateUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? {
    return when (state) {
        // For InProgress the result is the animation of the newly set coefficient background,
        // which has already been started.
        OutcomeStateUiModel.InProgress -> {
            setInProgressListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
        }
        OutcomeStateUiModel.Default -> {
            setDefaultListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            // Each non-animated branch stops the previous animation, if there is one, and returns
            // null so that the caller drops its reference.
            animationDrawable?.stop()
            null
        }
        OutcomeStateUiModel.Up -> {
            setUpListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
        OutcomeStateUiModel.Down -> {
            setDownOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
        OutcomeStateUiModel.IsAdded -> {
            setIsAddedListOutcomeState(
                context = context,
                outcomeContainer = outcomeContainer,
                tvOutcomeName = tvOutcomeName,
                tvCoefficient = tvCoefficient
            )
            animationDrawable?.stop()
            null
        }
    }
}

/**
 * Changes only the coefficient text, leaving the state background, animation and arrows as they
 * are.
 */
internal fun changeCoefficientTextValue(
    tvCoefficient: TextView,
    newTextValue: String
) {
    tvCoefficient.text = newTextValue
}

/**
 * Changes only the name text, with no effect on state or indicators.
 */
internal fun changeNameTextValue(
    tvName: TextView,
    newTextValue: String
) {
    tvName.text = newTextValue
}

// The receiver forms the list delegates call.
@JvmName("changeCoefficientTextValueOfReceiver")
internal fun TextView.changeCoefficientTextValue(newTextValue: String) = changeCoefficientTextValue(this, newTextValue)

/**
 * Without a distinct JVM name, this extension would compile to the same static signature
 * (TextView, String) as the two-argument function above and cause a platform declaration clash;
 * the coefficient variant needs its own name for the same reason.
 */
@JvmName("changeNameTextValueOfReceiver")
internal fun TextView.changeNameTextValue(newTextValue: String) = changeNameTextValue(this, newTextValue)

/**
 * The Context receiver becomes the first JVM parameter, which exactly matches
 * setListOutcomeState(Context, ...) and so needs its own JVM name; it returns the same
 * animation-or-null result.
 */
@JvmName("setListOutcomeStateOfReceiver")
internal fun Context.setListOutcomeState(
    state: OutcomeStateUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?
): AnimationDrawable? = setListOutcomeState(this, state, tvOutcomeName, tvCoefficient, outcomeContainer, animationDrawable)
