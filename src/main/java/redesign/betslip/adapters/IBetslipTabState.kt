/*
 * Exposes which betslip tab (single, express or system) is current.
 */
package redesign.betslip.adapters

interface IBetslipTabState {
    val state: TabStateType
}
