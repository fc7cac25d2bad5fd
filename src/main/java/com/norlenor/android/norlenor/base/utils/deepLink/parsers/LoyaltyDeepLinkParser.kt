/*
 * Sends the loyalty deep link to whatever screen the injected segmented parser provides. The check
 * awaits that result and accepts the link only when checkPath passes and the destination differs
 * from IdResources.POPULAR_SCREEN.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class LoyaltyDeepLinkParser(private val segmentedWebLinksParser: ISegmentedWebLinksParser) :
    DeepLinkParser {
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create { emitter ->
            emitter.onSuccess(DeepLinkNavigationModel(segmentedWebLinksParser.provideLoyaltyScreen()))
        }

    override val deepLinkPath: String = "loyalty"

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return if (checkPath(webLink)) {
            runCatching {
                // A provider that returns the popular screen makes the link count as unparseable,
                // and any exception thrown while awaiting becomes false through the fold.
                parseDeepLink(webLink).await().destination != IdResources.POPULAR_SCREEN
            }.fold(
                onSuccess = { it },
                onFailure = { false }
            )
        } else
            false
    }
}
