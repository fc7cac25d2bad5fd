/*
 * Builds betslip states; every method except createLoadingState takes the BetslipData that holds
 * the action button text.
 */
package redesign.betslip.betslip

interface IBetslipStateFactory {

    fun createSecondaryState(betslipData: BetslipData): IBetslipState

    fun createDefaultState(betslipData: BetslipData): IBetslipState

    fun createLoadingState(): IBetslipState

    fun createWarningState(betslipData: BetslipData): IBetslipState

    fun createInactiveState(betslipData: BetslipData): IBetslipState

}
