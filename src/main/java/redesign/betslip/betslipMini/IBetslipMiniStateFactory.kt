/*
 * Builds mini betslip states. Default, accepted and error states take BetslipMiniData, while
 * loading and hidden states take no data.
 */
package redesign.betslip.betslipMini

interface IBetslipMiniStateFactory {

    fun createDefaultState(betslipMiniData: BetslipMiniData): IBetslipMiniState

    fun createAcceptedState(betslipMiniData: BetslipMiniData): IBetslipMiniState

    fun createErrorState(betslipMiniData: BetslipMiniData): IBetslipMiniState

    fun createLoadingState(): IBetslipMiniState

    fun createHiddenState(): IBetslipMiniState
}
