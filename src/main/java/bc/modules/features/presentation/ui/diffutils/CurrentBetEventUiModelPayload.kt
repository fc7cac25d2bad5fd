/*
 * Each case describes one changed property of a CurrentBetEventUiModel row, as built by the diff
 * callback's getChangePayload, and holds that property's new value. Being sealed, it lets a binder
 * handle every case in an exhaustive when, and data classes make two payloads with equal values
 * compare equal.
 */
package bc.modules.features.presentation.ui.diffutils

import bc.modules.features.presentation.ui.uimodels.CurrentBetEventUiModel
import bc.modules.features.presentation.ui.uimodels.DateUiModel

internal sealed interface CurrentBetEventUiModelPayload {

    /**
     * A null newValue means the property's new value is null, not that it is unchanged.
     */
    data class ChampionshipNameChanged(val newValue: String?) : CurrentBetEventUiModelPayload

    data class DateChanged(val newValue: DateUiModel?) : CurrentBetEventUiModelPayload

    data class EventNameChanged(val newValue: String) : CurrentBetEventUiModelPayload

    data class OutcomeNameChanged(val newValue: String) : CurrentBetEventUiModelPayload

    data class IsShowLiveIconChanged(val newValue: Boolean) : CurrentBetEventUiModelPayload

    data class TimerUiModelChanged(val newValue: CurrentBetEventUiModel.TimerUiModel?) :
        CurrentBetEventUiModelPayload

    data class BetStatusIconUiModelChanged(val newValue: CurrentBetEventUiModel.BetStatusIconUiModel?) :
        CurrentBetEventUiModelPayload

    data class KfChanged(val newValue: String?) : CurrentBetEventUiModelPayload

    data class EventScoreTextUiModelChanged(val newValue: CurrentBetEventUiModel.EventScoreTextUiModel?) :
        CurrentBetEventUiModelPayload

    data class IsClickableChanged(val newValue: Boolean) : CurrentBetEventUiModelPayload
}
