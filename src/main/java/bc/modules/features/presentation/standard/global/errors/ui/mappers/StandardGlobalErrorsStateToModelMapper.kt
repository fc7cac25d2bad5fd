/*
 * Turns StandardGlobalErrorsStore state into the error screen's UI model. The error type picks
 * resource ids for the message and primary button, and texts carried in errorDataDomainModel
 * replace them where present. The helpers share two rules: EmptyType hides the title and both
 * buttons, and a running countdown (TimeoutErrorType with timeoutValue above zero) hides both
 * buttons.
 */
package bc.modules.features.presentation.standard.global.errors.ui.mappers

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.bl.standard.global.errors.model.ErrorTypeDomain
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings
import bc.modules.features.presentation.standard.global.errors.ui.model.StandardGlobalErrorsUiModel
import bc.modules.features.presentation.standard.global.errors.ui.model.TextUIModel
import bc.modules.features.presentation.standard.global.errors.ui.model.TitleUIModel

import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper

import javax.inject.Inject

/**
 * Minimum width of each side of the formatted timeout; shorter numbers are left-padded with '0'.
 */
const val CHARS_IN_SEGMENT = 2

const val SECONDS_IN_MIN = 60

class StandardGlobalErrorsStateToModelMapper @Inject constructor(
    val strings: IStandardGlobalErrorsStrings
) :
    StateToModelMapper<
            StandardGlobalErrorsStore.State,
            StandardGlobalErrorsStore.Intent,
            StandardGlobalErrorsUiModel>
{
    override fun invoke(
        state: StandardGlobalErrorsStore.State,
        onEvent: (reducers: StandardGlobalErrorsStore.Intent) -> Unit
    ): StandardGlobalErrorsUiModel {
        var textMessage: TextUIModel = TextUIModel.StringText("")

        var buttonText: TextUIModel = TextUIModel.StringText("")

        when (state.errorType) {
            ErrorTypeDomain.RetryErrorType -> {
                textMessage = TextUIModel.ResText(strings.retryMessageTextId)
                buttonText = TextUIModel.ResText(strings.retryButtonTextId)
            }
            ErrorTypeDomain.TimeoutErrorType -> {
                textMessage = TextUIModel.ResText(strings.timeoutMessageTextId)
                buttonText = TextUIModel.ResText(strings.timeoutButtonTextId)
            }
            ErrorTypeDomain.TechSupportType -> {
                textMessage = TextUIModel.ResText(strings.techSupportMessageTextId)
                buttonText = TextUIModel.ResText(strings.techSupportButtonTextId)
            }
            ErrorTypeDomain.ToMainPageErrorType -> {
                textMessage = TextUIModel.ResText(strings.toMainPageMessageTextId)
                buttonText = TextUIModel.ResText(strings.toMainPageButtonTextId)
            }
            ErrorTypeDomain.EmptyType -> {
                // keeps the empty default texts
            }
        }

        // a title from the error data overrides the default message
        val titleTextUIModel = state.errorDataDomainModel?.titleText?.also {
            // An empty title string still replaces the message, because also runs for any non-null
            // value; titleTextUIModel keeps that raw string for the visibility check.
            textMessage = TextUIModel.StringText(it)
        }

        // A primary button text from the error data wins over the per-type resource; the secondary
        // button has no per-type default.
        val buttonUiModel: TextUIModel =
            state.errorDataDomainModel?.primaryButtonText?.let {
                TextUIModel.StringText(it)
            } ?: buttonText

        return StandardGlobalErrorsUiModel(
            titleText = TitleUIModel(
                formattedTimeout = secondsToMmSs(state.timeoutValue),
                titleUIModel = textMessage,
                isNeedToShowTimer = isNeedToShowTimer(state)
            ),
            isTitleTextVisible = getIsTitleTextVisible(state, titleTextUIModel),
            isPrimaryButtonVisible = getPrimaryButtonVisible(state),
            primaryButtonText = buttonUiModel,
            isSecondaryButtonVisible = getSecondaryButtonVisible(state),
            secondaryButtonText = getSecondaryButtonTextUIModel(state)
        )
    }

    private fun isNeedToShowTimer(state: StandardGlobalErrorsStore.State): Boolean {
        return state.errorType is ErrorTypeDomain.TimeoutErrorType && state.timeoutValue > 0
    }

    private fun getIsTitleTextVisible(
        state: StandardGlobalErrorsStore.State,
        titleTextUIModel: String?
    ): Boolean {
        // Example: TimeoutErrorType, timeoutValue 0 and no data title hides the title, while
        // timeoutValue 5 keeps it shown beside the timer.
        return !(state.errorType is ErrorTypeDomain.EmptyType
            || (state.errorType is ErrorTypeDomain.TimeoutErrorType && state.timeoutValue == 0 && titleTextUIModel.isNullOrEmpty())
        )
    }

    private fun getSecondaryButtonTextUIModel(state: StandardGlobalErrorsStore.State): TextUIModel {
        return state.errorDataDomainModel?.secondaryButtonText?.let {
            TextUIModel.StringText(it)
        } ?: TextUIModel.StringText("")
    }

    /**
     * Splits seconds into quotient and remainder by 60: 125 gives 2 and 5, formatted as "02:05".
     * padStart never truncates, so 6000 gives "100:00".
     */
    private fun secondsToMmSs(secondsInt: Int): String {
        val hours = secondsInt / SECONDS_IN_MIN
        val minutes = secondsInt % SECONDS_IN_MIN
        return "${hours.toString().padStart(CHARS_IN_SEGMENT, '0')}" +
            ":${minutes.toString().padStart(CHARS_IN_SEGMENT, '0')}"
    }

    /**
     * Hidden for EmptyType or during the countdown; otherwise follows the data flag, and shows
     * when there is no error data.
     */
    private fun getPrimaryButtonVisible(state: StandardGlobalErrorsStore.State) =
        if (state.errorType is ErrorTypeDomain.EmptyType || isNeedToShowTimer(state)) {
            false
        } else {
            state.errorDataDomainModel?.isPrimaryButtonVisible ?: true
        }

    /**
     * takeIf turns the flag into null when empty or counting down, so the elvis yields false;
     * unlike the primary button, missing error data also hides it.
     */
    private fun getSecondaryButtonVisible(state: StandardGlobalErrorsStore.State) =
        state.errorDataDomainModel?.isSecondaryButtonVisible.takeIf {
            !(
                state.errorType is ErrorTypeDomain.EmptyType || isNeedToShowTimer(
                    state
                )
                )
        } ?: false
}
