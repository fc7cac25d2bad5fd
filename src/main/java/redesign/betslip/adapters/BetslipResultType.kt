/*
 * Result kinds; MULTIPLE gets its own row layout, the rest share one.
 */
package redesign.betslip.adapters

enum class BetslipResultType {
    SINGLE, MULTIPLE, EXPRESS, SYSTEM
}
