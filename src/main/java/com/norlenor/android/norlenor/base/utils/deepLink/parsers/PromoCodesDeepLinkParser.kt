/*
 * Sends logged-in users to the promo-codes screen chosen by the injected segmented-link parser,
 * and fails with UserNotAuthorizedDeepLinkThrowable for users who are not logged in. Unlike the
 * payment parsers, this parser checks login when parseDeepLink is called. A Single that has
 * already been built keeps that answer. The screen itself is requested only on subscription.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class PromoCodesDeepLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser
): DeepLinkParser {
    override val deepLinkPath: String = "/promocode"
    override fun parseDeepLink(
        webLink: String
    ): Single<DeepLinkNavigationModel> {
        return when(LoginController.isAuthorized()) {
            true -> {
                Single.create { emitter ->
                    emitter.onSuccess(
                        DeepLinkNavigationModel(
                            segmentedWebLinksParser.providePromoCodesScreen()
                        )
                    )
                }
            }
            false -> Single.error(UserNotAuthorizedDeepLinkThrowable())
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if(!checkPath(webLink)) {
            return false
        }

        return try {
            val parsingResult = parseDeepLink(webLink).await()

            // True only if the path matches, the user is logged in and the provided screen is not
            // POPULAR_SCREEN; any error while parsing also gives false.
            parsingResult.destination != R.id.POPULAR_SCREEN
        } catch (ex: Throwable) {
            false
        }
    }
}
