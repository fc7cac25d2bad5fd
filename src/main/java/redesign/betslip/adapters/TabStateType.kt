/*
 * The three betslip tabs that IBetslipTabState can report.
 */
package redesign.betslip.adapters

enum class TabStateType {

    SINGLE, EXPRESS, SYSTEM

}
