/*
 * Holds configuration for the external betslip API, a single message string tied to finished
 * events.
 */
package bc.modules.features.api.external.betslip

data class BetslipExternalApiConfig(
    val onEventFinishedMessage: String
)
