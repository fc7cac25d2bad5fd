/*
 * Maps links containing "/account/details/mailedit" to the edit mail screen from
 * ISegmentedWebLinksParser for authorized users. Everyone else gets a Single that fails with
 * UserNotAuthorizedDeepLinkThrowable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

class EditMailDeepLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser
) : DeepLinkParser {

    override val deepLinkPath: String = "/account/details/mailedit"

    /**
     * The link is accepted only when parsing succeeds and the resulting destination is not
     * POPULAR_SCREEN. An unauthorized user makes await throw, so the check returns false.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false
        return try {
            parseDeepLink(webLink).await().destination != R.id.POPULAR_SCREEN
        } catch (error: Throwable) {
            false
        }
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Authorization is checked eagerly here, while the screen id is read only when the Single
        // is subscribed.
        return if (LoginController.isAuthorized()) {
            Single.create {
                it.onSuccess(
                    DeepLinkNavigationModel(
                        segmentedWebLinksParser.provideEditMailScreen()
                    )
                )
            }
        } else {
            Single.error(UserNotAuthorizedDeepLinkThrowable())
        }
    }
}
