/*
 * Holds the action button label shown by every betslip state except loading.
 */
package redesign.betslip.betslip

data class BetslipData(
    val actionButtonText: String
)
