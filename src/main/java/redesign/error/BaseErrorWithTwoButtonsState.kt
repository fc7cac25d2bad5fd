/*
 * Each variant holds exactly the texts and click listeners its layout needs, so a state can never
 * carry a button text without its listener.
 */
package redesign.error

import android.view.View

/**
 * States of BaseErrorWithTwoButtonsLayout: main text with extra text and/or a primary and a
 * secondary button.
 */
sealed interface BaseErrorWithTwoButtonsState {

    /**
     * Carries no texts or listeners; as a data object there is one instance, printed as Default.
     */
    data object Default : BaseErrorWithTwoButtonsState

    /**
     * Equality compares the listeners with their own equals, which for a lambda or anonymous
     * object is identity. Two states built with fresh listeners are therefore never equal.
     */
    data class MainTextWithPrimaryButton(
        val mainText: String,
        val primaryButtonText: String,
        val primaryButtonClickListener: View.OnClickListener
    ) : BaseErrorWithTwoButtonsState

    data class MainTextWithSecondaryButton(
        val mainText: String,
        val secondaryButtonText: String,
        val secondaryButtonClickListener: View.OnClickListener
    ) : BaseErrorWithTwoButtonsState

    data class MainTextWithExtraText(
        val mainText: String,
        val extraText: String
    ) : BaseErrorWithTwoButtonsState

    data class MainTextWithTwoButtons(
        val mainText: String,
        val primaryButtonText: String,
        val primaryButtonClickListener: View.OnClickListener,
        val secondaryButtonText: String,
        val secondaryButtonClickListener: View.OnClickListener
    ) : BaseErrorWithTwoButtonsState

    data class MainTextWithExtraTextAndSecondaryButton(
        val mainText: String,
        val extraText: String,
        val secondaryButtonText: String,
        val secondaryButtonClickListener: View.OnClickListener
    ) : BaseErrorWithTwoButtonsState
}
