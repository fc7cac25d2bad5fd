/*
 * Holds preformatted display state for the bottom part of a current-bet item, using nullable
 * fields and sealed variants to express optional parts and the choice between text kinds.
 */
package bc.modules.features.presentation.ui.uimodels

data class CurrentBetBottomUiModel(
    val id: String,
    val betAmountValueText: String,
    val betAmountIcon: BetAmountIcon?,
    val isShowTotalKfTitle: Boolean,
    val totalKfValue: String?,
    val possibleWinTitleText: PossibleWinTitleText?,
    val bonusPercentLabel: String?,
    val possibleWinValue: String?,
    val isShowGoToLiveChat: Boolean,
    val actionButton: ActionButton?,
    val autoCashOutButton: AutoCashOutButton?,
    val isShowDelimiter: Boolean,
) {

    /**
     * Sealed, so an exhaustive when must cover both Freebet and Bonus; a null betAmountIcon is
     * neither.
     */
    sealed interface BetAmountIcon {
        data object Freebet : BetAmountIcon

        data object Bonus : BetAmountIcon
    }

    sealed interface PossibleWinTitleText {
        data object CommonPossibleWinTitle : PossibleWinTitleText

        data object MaximumPossibleWinTitle : PossibleWinTitleText
    }

    data class ActionButton(
        val text: ActionButtonText,
        val isEnable: Boolean,
    ) {
        sealed interface ActionButtonText {
            data object AddToBetslipText : ActionButtonText

            data object CheckCashOutText : ActionButtonText

            /**
             * The only button text variant that carries data, a ready string; the other two are
             * fixed objects.
             */
            data class DoCashOutText(
                val value: String,
            ) : ActionButtonText
        }
    }

    /**
     * Carries just the badge flag.
     */
    data class AutoCashOutButton(
        val isShowBadge: Boolean,
    )
}
