/*
 * Binds an outcome model to a name label, a coefficient label and a container view, and returns
 * the animation drawable the caller should keep for that row. fillListOutcome sets the name first.
 * A coefficient outcome then gets colours and a background chosen by its OutcomeUiState, plus its
 * coefficient text. A text-only outcome hides the coefficient and gets a totals background. The
 * caller passes back the drawable from the previous bind: each non-PROGRESS state stops it and
 * returns null, while PROGRESS installs and starts a new animated background and returns it, so
 * the caller must store the result to stop it on a later bind.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import bc.modules.features.presentation.line.scoreboard.ui.R
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiModel
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.OutcomeUiState

import com.pelrora.new_ui_core_base_res.R as CoreRes

/**
 * The result is non-null only for a coefficient outcome in PROGRESS; for a text-only outcome the
 * passed drawable is not touched and null is returned.
 */
fun fillListOutcome(
    outcomeData: OutcomeUiModel,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?,
): AnimationDrawable? {
    // The name view's context is used for every colour lookup in the helpers below.
    val context = tvOutcomeName.context
    tvOutcomeName.text = outcomeData.name
    return when (outcomeData) {
        is OutcomeUiModel.OutcomeKfUiModel -> {
            setKfOutcomeState(
                context,
                outcomeData,
                outcomeContainer,
                tvOutcomeName,
                tvCoefficient,
                animationDrawable,
            )
        }

        is OutcomeUiModel.OutcomeTextUiModel -> {
            setNoKfOutcomeState(outcomeContainer, tvOutcomeName, tvCoefficient)
        }
    }
}

/**
 * State styling runs before the coefficient text is set, so the visibility decided below overrides
 * the "visible" that every state helper sets.
 */
private fun setKfOutcomeState(
    context: Context,
    outcomeData: OutcomeUiModel.OutcomeKfUiModel,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    animationDrawable: AnimationDrawable?,
): AnimationDrawable? {
    val drawable = setListOutcomeState(
        context,
        outcomeData.uiState,
        tvOutcomeName,
        tvCoefficient,
        outcomeContainer,
        animationDrawable,
    )
    tvCoefficient.text = outcomeData.displayKf.value
    // An empty displayKf hides the label even in the PROGRESS or ADDED state; for example, ""
    // hides it and "1.85" shows it.
    tvCoefficient.isVisible = outcomeData.displayKf.value.isNotEmpty()
    return drawable
}

/**
 * Covers every OutcomeUiState value, so adding a value to that enum makes this when fail to
 * compile until it is handled here.
 */
fun setListOutcomeState(
    context: Context,
    state: OutcomeUiState,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
    outcomeContainer: View,
    animationDrawable: AnimationDrawable?,
): AnimationDrawable? {
    return when (state) {
        OutcomeUiState.DEFAULT -> {
            setDefaultListOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            // setBackgroundResource has already replaced the background, so this only halts the
            // old animation object the caller still holds; with a null argument nothing happens.
            animationDrawable?.stop()
            null
        }

        OutcomeUiState.UP -> {
            setUpListOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
            null
        }

        OutcomeUiState.DOWN -> {
            setDownOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
            null
        }

        // This branch does not stop the passed drawable; the new one from
        // setInProgressListOutcomeState replaces it as the container background.
        OutcomeUiState.PROGRESS -> {
            setInProgressListOutcomeState(
                context,
                outcomeContainer,
                tvOutcomeName,
                tvCoefficient,
            )
        }

        OutcomeUiState.ADDED -> {
            setIsAddedListOutcomeState(context, outcomeContainer, tvOutcomeName, tvCoefficient)
            animationDrawable?.stop()
            null
        }
    }
}

/**
 * ADDED shows both labels in white on the delivered-bet background.
 */
private fun setIsAddedListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
) = with(outcomeContainer) {
    isVisible = true
    tvOutcomeName.isVisible = true
    tvCoefficient.isVisible = true
    val color = ContextCompat.getColor(context, CoreRes.color.white)
    tvOutcomeName.setTextColor(color)
    tvCoefficient.setTextColor(color)
    setBackgroundResource(R.drawable.line_scoreboard_delivered_bet_background)
}

/**
 * DEFAULT uses the secondary colour for the name and the primary colour for the coefficient.
 */
private fun setDefaultListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
) = with(outcomeContainer) {
    isVisible = true
    tvOutcomeName.isVisible = true
    tvCoefficient.isVisible = true
    tvOutcomeName.setTextColor(ContextCompat.getColor(context, CoreRes.color.secondary_text_color))
    tvCoefficient.setTextColor(ContextCompat.getColor(context, CoreRes.color.primary_text_color))
    setBackgroundResource(R.drawable.line_scoreboard_right_bet_background)
}

/**
 * UP differs from DEFAULT only in the coefficient colour (increase) and the success background;
 * DOWN below mirrors it with the decrease colour and the less background.
 */
private fun setUpListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
) = with(outcomeContainer) {
    isVisible = true
    tvOutcomeName.isVisible = true
    tvCoefficient.isVisible = true
    tvOutcomeName.setTextColor(ContextCompat.getColor(context, CoreRes.color.secondary_text_color))
    tvCoefficient.setTextColor(
        ContextCompat.getColor(
            context,
            CoreRes.color.bet_increase_coef_text_color,
        ),
    )
    setBackgroundResource(R.drawable.line_scoreboard_success_bet_background)
}

private fun setDownOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
) = with(outcomeContainer) {
    isVisible = true
    tvOutcomeName.isVisible = true
    tvCoefficient.isVisible = true
    tvOutcomeName.setTextColor(ContextCompat.getColor(context, CoreRes.color.secondary_text_color))
    tvCoefficient.setTextColor(
        ContextCompat.getColor(
            context,
            CoreRes.color.bet_decrease_coef_text_color,
        ),
    )
    setBackgroundResource(R.drawable.line_scoreboard_less_bet_background)
}

/**
 * Both labels use the primary text colour on top of the animated gradient.
 */
private fun setInProgressListOutcomeState(
    context: Context,
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
): AnimationDrawable {
    outcomeContainer.isVisible = true
    tvOutcomeName.isVisible = true
    tvCoefficient.isVisible = true
    val color = ContextCompat.getColor(context, CoreRes.color.primary_text_color)
    tvOutcomeName.setTextColor(color)
    tvCoefficient.setTextColor(color)
    outcomeContainer.setBackgroundResource(
        R.drawable.line_scoreboard_gradient_animation_blue_list,
    )
    // The cast requires the gradient resource to inflate to an animation-list; switching that
    // resource to another drawable type would throw ClassCastException here.
    val drawable = outcomeContainer.background as AnimationDrawable

    // The drawable is started and returned so the caller can stop it when the row is rebound to
    // another state.
    drawable.start()
    return drawable
}

private fun setNoKfOutcomeState(
    outcomeContainer: View,
    tvOutcomeName: TextView,
    tvCoefficient: TextView,
): AnimationDrawable? {
    outcomeContainer.isVisible = true
    tvOutcomeName.isVisible = true
    // isGone removes the coefficient from layout, so it takes no space, unlike INVISIBLE.
    tvCoefficient.isGone = true
    outcomeContainer.setBackgroundResource(R.drawable.line_scoreboard_totals_background)
    return null
}

/**
 * Only the text changes; colours, visibility and background stay as the last fillListOutcome call
 * left them.
 */
fun changeCoefficientTextValue(
    tvCoefficient: TextView,
    newTextValue: String,
) {
    tvCoefficient.text = newTextValue
}

fun changeNameTextValue(
    tvName: TextView,
    newTextValue: String,
) {
    tvName.text = newTextValue
}
