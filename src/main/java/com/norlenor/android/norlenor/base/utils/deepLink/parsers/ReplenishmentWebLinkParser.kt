/*
 * Turns a replenishment web link into navigation to the replenishment screen, or to the auth
 * screen first when the user is not logged in. The payment system is cut from the tail of the link
 * and stored in a bundle, along with the replenishment tab position when the flag is on. The
 * target screen id comes from segmentedWebLinksParser. The check method only matches the path and
 * never runs the parsing.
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

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка с пополнением - вернет настроенный navigationModel для пополнения,
 * если пользователь не авторизирован - вернет navigationModel авторизации с переходом на пополнение после нее
 * */
class ReplenishmentWebLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser,
    private val featureFlag: Boolean = FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled()
) : IReplenishmentWebLinkParser {

    /**
     * This path is also the separator that getPaymentSystemFromLink splits the link on.
     */
    override val deepLinkPath: String = "account/pslist/in"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            // Создаем бандл, и если пользователь неавторизирован - заходим на авторизацию,
            // если авторизирован - открываем пополнение.

            val replenishmentScreenId = segmentedWebLinksParser.provideReplenishmentScreen()
            var resultBundle: Bundle? = null

            // For a link that ends exactly at the path, the result is an empty string, and that
            // empty value still goes into the bundle.
            val paymentSystem = getPaymentSystemFromLink(webLink, deepLinkPath)
            if (paymentSystem != null) {
                resultBundle = createPaymentSystemBundle(paymentSystem, featureFlag)
            }

            // Authorization is read when the Single is subscribed, because the check runs inside
            // Single.create.
            if (LoginController.isAuthorized()) {
                it.onSuccess(DeepLinkNavigationModel(replenishmentScreenId, resultBundle))
            } else {
                // The model targets the current auth screen, and the replenishment screen id and
                // its bundle travel inside the after-auth bundle built by BaseAuthFragment.
                it.onSuccess(
                    DeepLinkNavigationModel(
                        NavigationScreenItemsInfo.currentAuthScreen(),
                        BaseAuthFragment.createAfterAuthNavigationBundle(
                            replenishmentScreenId, resultBundle
                        )
                    )
                )
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }

    /**
     * Trace for "…/account/pslist/in/card": the piece after the path is "/card", its last "/"-part
     * is "card", and there is no "?ps=", so the result is "card". For "…/in?ps=card", the last
     * "?ps=" part is "card".
     */
    override fun getPaymentSystemFromLink(link: String, path: String): String? {
        return link.split(path).lastOrNull()?.split("/")?.lastOrNull()?.split("?ps=")?.lastOrNull()
    }

    /**
     * The featureFlag default is evaluated once, at construction, so a later change to
     * FLAG_PAYMENT_V1 does not reach an existing instance unless it is passed in explicitly.
     */
    override fun createPaymentSystemBundle(paymentSystem: String, featureFlag: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString(
            "OPEN_PAYMENT_SYSTEM_KEY",
            paymentSystem
        )

        if (featureFlag) {
            bundle.putInt(
                "ACCOUNT_PAYMENTS_TAB_KEY",
                AccountPaymentTabs.REPLENISHMENT_TAB.position
            )
        }
        return bundle
    }
}
