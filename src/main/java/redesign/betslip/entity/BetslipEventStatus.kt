/*
 * The two availability states an event row in the bet slip can take.
 */
package redesign.betslip.entity

enum class BetslipEventStatus {
    AVAILABLE,
    LOCKED,
}
