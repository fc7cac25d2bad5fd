/*
 * Outward side of the mini betslip: click handling, applying a state, and coefficient-direction
 * signals.
 */
package redesign.betslip.betslipMini

interface IBetslipMiniOuterView {

    fun onBetslipMiniClick(onClick: () -> Unit)

    fun setStateMini(state: IBetslipMiniState)

    fun setCoefMiniIncreased()

    fun setCoefMiniDecreased()
}
