/*
 * A mini betslip display state that applies itself to an inner view.
 */
package redesign.betslip.betslipMini

interface IBetslipMiniState {

    fun process(view: IBetslipMiniInnerView)
}
