/*
 * Routes payment links to the payment history screen or, for a user who is not logged in, to the
 * current auth screen, with a bundle built from the history screen id and its tab bundle. The
 * login state is read inside Single.create, so it is checked when the Single is subscribed to, not
 * when parseDeepLink is called. The class is open, so subclasses inherit its path and routing.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentTabs
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment
import io.reactivex.Single

open class PaymentsHistoryParser : DeepLinkParser {
    override val deepLinkPath: String = "account/payments"
    override fun parseDeepLink(
        webLink: String
    ): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            val screenId = NavigationScreenItemsInfo.accountPaymentHistoryScreen

            if (LoginController.isAuthorized()) {
                emitter.onSuccess(
                    DeepLinkNavigationModel(
                        screenId,
                        createHistoryNavigationBundle()
                    )
                )
            } else {
                emitter.onSuccess(
                    DeepLinkNavigationModel(
                        NavigationScreenItemsInfo.currentAuthScreen(),
                        BaseAuthFragment.createAfterAuthNavigationBundle(
                            screenId,
                            createHistoryNavigationBundle()
                        )
                    )
                )
            }
        }
    }


    /**
     * Returns null while FLAG_PAYMENT_V1 is off, so the history screen then gets no tab argument;
     * with the flag on, ACCOUNT_PAYMENTS_TAB_KEY holds the position of HISTORY_TAB.
     */
    private fun createHistoryNavigationBundle(): Bundle? =
        if (FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled()) {
            Bundle().apply {
                putInt("ACCOUNT_PAYMENTS_TAB_KEY", AccountPaymentTabs.HISTORY_TAB.position)
            }
        } else null

    /**
     * Only the path is checked, so the link counts as parseable whether or not the user is logged
     * in.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)
}
