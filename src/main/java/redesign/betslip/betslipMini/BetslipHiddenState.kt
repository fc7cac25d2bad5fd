/*
 * Hides the mini betslip's root view and touches no other view.
 */
package redesign.betslip.betslipMini

internal class BetslipHiddenState : IBetslipMiniState {
    override fun process(view: IBetslipMiniInnerView) {
        view.hideRoot()
    }
}
