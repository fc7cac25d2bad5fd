/*
 * Describes single-field updates for CurrentBetBottomUiModel as a sealed set of data classes, one
 * for each field the diff callback compares, each carrying that field's new value. Because the
 * interface is sealed, a when over these payloads can be exhaustive, and the data classes compare
 * by newValue.
 */
package bc.modules.features.presentation.ui.diffutils

import bc.modules.features.presentation.ui.uimodels.CurrentBetBottomUiModel

sealed interface CurrentBetBottomUiModelPayload {

    data class BetAmountValueTextChange(val newValue: String) : CurrentBetBottomUiModelPayload

    data class BetAmountIconChange(val newValue: CurrentBetBottomUiModel.BetAmountIcon?) :
        CurrentBetBottomUiModelPayload

    data class IsShowTotalKfTitleChange(val newValue: Boolean) : CurrentBetBottomUiModelPayload

    /**
     * newValue is nullable here, so a change to null arrives as TotalKfValueChange(null) rather
     * than being skipped.
     */
    data class TotalKfValueChange(val newValue: String?) : CurrentBetBottomUiModelPayload

    data class PossibleWinTitleTextChange(val newValue: CurrentBetBottomUiModel.PossibleWinTitleText?) :
        CurrentBetBottomUiModelPayload

    data class BonusPercentLabelChange(val newValue: String?) : CurrentBetBottomUiModelPayload

    data class PossibleWinValueChange(val newValue: String?) : CurrentBetBottomUiModelPayload

    data class IsShowGoToLiveChatChange(val newValue: Boolean) : CurrentBetBottomUiModelPayload

    data class ActionButtonChange(val newValue: CurrentBetBottomUiModel.ActionButton?) :
        CurrentBetBottomUiModelPayload

    data class AutoCashOutButtonChange(val newValue: CurrentBetBottomUiModel.AutoCashOutButton?) :
        CurrentBetBottomUiModelPayload

    data class IsShowDelimiterChange(val newValue: Boolean) : CurrentBetBottomUiModelPayload
}
