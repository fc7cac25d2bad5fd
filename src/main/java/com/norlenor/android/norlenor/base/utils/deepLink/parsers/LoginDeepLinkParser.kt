/*
 * Maps the login deep link to the current auth screen, and refuses it when the user is already
 * signed in. parseDeepLink asks LoginController at subscription time, and
 * checkDeeplinkCanBeParsedCorrectly reuses it by awaiting the Single. So the link counts as
 * parseable only when checkPath accepts it and the user is not authorized.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserAlreadyAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class LoginDeepLinkParser : DeepLinkParser {

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create { emitter ->
            if(LoginController.isAuthorized())
                // The error, not a fallback screen, is what makes the check below return false for
                // signed-in users.
                emitter.onError(UserAlreadyAuthorizedDeepLinkThrowable())
            else
                emitter.onSuccess(DeepLinkNavigationModel(NavigationScreenItemsInfo.currentAuthScreen()))
        }

    override val deepLinkPath: String = "login"

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        if (checkPath(webLink)) {
            // The fold turns the already-authorized error, or any other failure, into false.
            runCatching {
                parseDeepLink(webLink).await()
            }.fold(
                onSuccess = { true },
                onFailure = { false }
            )
        } else
            false
}
