/*
 * Sends authorized users from "/identification-upgrade" links to the identification-method
 * selection screen. The login check runs when parseDeepLink is called, not on subscription. An
 * unauthorized user gets a failed Single carrying UserNotAuthorizedDeepLinkThrowable. Validation
 * awaits that Single, so the same link counts as parsable only while the user is logged in.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class IdentificationUpgradeParser : DeepLinkParser {

    override val deepLinkPath = "/identification-upgrade"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Because this check runs outside Single.create, a Single obtained before login keeps its
        // outcome even if the login state changes later.
        return if (LoginController.isAuthorized()) {
            Single.create {
                it.onSuccess(
                    DeepLinkNavigationModel(
                        destination = R.id.IDENT_METHOD_SELECTION
                    )
                )
            }
        } else {
            Single.error(UserNotAuthorizedDeepLinkThrowable())
        }
    }

    override fun checkPath(webLink: String): Boolean {
        return super.checkPath(webLink)
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return if (!checkPath(webLink)) {
            false
        } else {
            try {
                // Only success or failure matters here; the destination is fixed, so it is not
                // inspected.
                parseDeepLink(webLink).await()
                true
            } catch (_: Throwable) {
                false
            }
        }
    }
}
