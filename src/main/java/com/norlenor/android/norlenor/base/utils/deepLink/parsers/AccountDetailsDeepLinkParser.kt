/*
 * Maps links containing "account/details" to the account details screen supplied by
 * ISegmentedWebLinksParser, for authorized users only. For anyone else the Single fails with
 * UserNotAuthorizedDeepLinkThrowable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

class AccountDetailsDeepLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser
) : DeepLinkParser {

    override val deepLinkPath: String = "account/details"

    /**
     * Runs the full parse and suspends until it finishes, so the answer reflects the login state
     * at check time. For example, an unauthorized user makes await throw, and the check returns
     * false.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false
        return try {
            parseDeepLink(webLink).await()
            true
        } catch (error: Throwable) {
            false
        }
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Login state is read when parseDeepLink is called, not when the Single is subscribed.
        if (LoginController.isAuthorized()) {
            return Single.create {
                it.onSuccess(
                    DeepLinkNavigationModel(
                        segmentedWebLinksParser.provideAccountDetailsScreen()
                    )
                )
            }
        } else {
            return Single.error(UserNotAuthorizedDeepLinkThrowable())
        }
    }
}
