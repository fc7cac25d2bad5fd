/*
 * Lists the platform labels the betslip store can emit: open authorization, cart errors, and a
 * removed bet's outcome.
 */
package bc.modules.features.api.external.betslip

sealed interface BetslipExternalStorePlatformLabel {

    data object OpenAuthorizationScreen : BetslipExternalStorePlatformLabel

    data object AddToCartLimitNumError : BetslipExternalStorePlatformLabel

    /**
     * This is a plain class rather than a data class, so two instances with the same message are
     * not equal.
     */
    class AddToCartFailed(val message: String?) : BetslipExternalStorePlatformLabel

    data class OnBetRemovedFromBetslip(
        val outcomeName: String,
        val outcomeFormattedKf: String
    ) : BetslipExternalStorePlatformLabel
}
