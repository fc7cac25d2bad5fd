/*
 * Creates a new state object on every call, mapping each factory method to one state class. A
 * warning request yields BetslipErrorState, and the loading state is the only one built without
 * BetslipData.
 */
package redesign.betslip.betslip

class BetslipStateFactoryImpl : IBetslipStateFactory {

    override fun createSecondaryState(betslipData: BetslipData): IBetslipState {
        return BetslipSecondaryState(betslipData)
    }

    override fun createDefaultState(betslipData: BetslipData): IBetslipState {
        return BetslipDefaultState(betslipData)
    }

    override fun createLoadingState(): IBetslipState = BetslipLoadingState()

    override fun createWarningState(betslipData: BetslipData): IBetslipState {
        return BetslipErrorState(betslipData)
    }

    override fun createInactiveState(betslipData: BetslipData): IBetslipState {
        return BetslipInactiveState(betslipData)
    }

}
