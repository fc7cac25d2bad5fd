/*
 * One visual betslip state, applied by passing the view to process.
 */
package redesign.betslip.betslip

interface IBetslipState {

    fun process(view: IBetslipInnerView)

}
