/*
 * Routes withdraw links to the withdraw screen supplied by ISegmentedWebLinksParser, optionally
 * preselecting a payment system. Logged-in users go straight there. Other users get the current
 * auth screen, with a bundle that names the withdraw screen and its arguments as the destination
 * after login. Both branches succeed, so only checkPath decides whether the link is accepted.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentTabs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment
import io.reactivex.Single

class WithdrawDeepLinkParser(private val segmentedWebLinksParser: ISegmentedWebLinksParser) : DeepLinkParser {
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create { its ->
            val withdrawScreen = segmentedWebLinksParser.provideWithdrawScreen()
            val paymentSystem = getPaymentSystemFromLink(webLink, deepLinkPath)
            // A null payment system leaves the bundle null, and the target screen opens without a
            // preselection.
            val bundle = paymentSystem?.let { createPaymentSystemBundle(it) }
            when {
                LoginController.isAuthorized() -> {
                    its.onSuccess(DeepLinkNavigationModel(withdrawScreen, bundle))
                }
                else -> {
                    its.onSuccess(
                        DeepLinkNavigationModel(
                            NavigationScreenItemsInfo.currentAuthScreen(),
                            BaseAuthFragment.createAfterAuthNavigationBundle(
                                withdrawScreen,
                                bundle
                            )
                        )
                    )
                }
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }

    override val deepLinkPath: String
        get() = "account/pslist/out"

    // the payment system is the "ps" query value of the last path segment after the path
    private fun getPaymentSystemFromLink(link: String, path: String): String? {
        // Example: ".../account/pslist/out/?ps=visa" leaves "/?ps=visa", then "?ps=visa", then
        // "visa". A link ending at the path leaves an empty string rather than null, so a bundle
        // is still built. Because split always returns at least one element, the result is null
        // only in the typed sense.
        return link.split(path).lastOrNull()?.split("/")?.lastOrNull()?.split("?ps=")?.lastOrNull()
    }

    private fun createPaymentSystemBundle(paymentSystem: String): Bundle {
        return Bundle().apply {
            putString("OPEN_PAYMENT_SYSTEM_KEY", paymentSystem)
            // The tab index is set only under the payment v1 flag; otherwise the receiving screen
            // gets only the payment system key.
            if (FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled()) {
                putInt("ACCOUNT_PAYMENTS_TAB_KEY", AccountPaymentTabs.WITHDRAW_TAB.position)
            }
        }
    }
}
