/*
 * Coefficient status for a betslip: DEFAULT, INCREASED or DECREASED.
 */
package redesign.betslip.entity

enum class BetslipCoefStatus {
    DEFAULT,
    INCREASED,
    DECREASED
}
