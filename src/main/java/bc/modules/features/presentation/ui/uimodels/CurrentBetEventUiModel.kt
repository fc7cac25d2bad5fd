/*
 * Holds the display-ready values for one event row of a current bet, with several nullable parts
 * and the odds kept as text. Nested sealed interfaces make the timer, status icon and score each
 * one of a fixed set of cases, some with text and some with none.
 */
package bc.modules.features.presentation.ui.uimodels

data class CurrentBetEventUiModel(
    val id: String,
    val championshipName: String?,
    val date: DateUiModel?,
    val isShowLiveIcon: Boolean,
    val eventName: String,
    val timerUiModel: TimerUiModel?,
    val betStatusIconUiModel: BetStatusIconUiModel?,
    val outcomeName: String,
    val kf: String?,
    val eventScoreTextUiModel: EventScoreTextUiModel?,
    val isClickable: Boolean
) {
    sealed interface TimerUiModel {
        data object EndString : TimerUiModel
        data object UpdatingString : TimerUiModel
        data class PlainText(val value: String): TimerUiModel
        /**
         * Unlike PlainText, this case keeps two separate strings, value and coloredValue.
         */
        data class SpannableText(val value: String, val coloredValue: String) : TimerUiModel
    }

    sealed interface BetStatusIconUiModel {
        data object Win : BetStatusIconUiModel
        data object Lose : BetStatusIconUiModel
        data object Cancel : BetStatusIconUiModel
    }

    sealed interface EventScoreTextUiModel {
        data object InUpdatingString : EventScoreTextUiModel
        /**
         * scoreEvent is always given, while scoreDop may be null.
         */
        data class SpannableText(val scoreEvent: String, val scoreDop: String?) : EventScoreTextUiModel
    }
}
