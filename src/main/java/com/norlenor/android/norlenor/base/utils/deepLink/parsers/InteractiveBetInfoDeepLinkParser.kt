/*
 * Maps "interactive-bets" links to whichever screen ID the segmented-links parser supplies,
 * resolved at subscription time. Validation checks the path, awaits the parse, and rejects the
 * link when that ID equals the popular screen.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class InteractiveBetInfoDeepLinkParser(val segmentedWebLinksParser: ISegmentedWebLinksParser) : DeepLinkParser {
    override val deepLinkPath = "interactive-bets"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create<DeepLinkNavigationModel> {
            val interactiveBetInfoScreenID = segmentedWebLinksParser.provideInteractiveBetInfoScree()
            val navigationModel = DeepLinkNavigationModel(interactiveBetInfoScreenID)
            it.onSuccess(navigationModel)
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
                // The link is valid unless the provider returns R.id.POPULAR_SCREEN or the Single
                // fails. Both of those cases report false.
                parseDeepLink(webLink).await().destination != R.id.POPULAR_SCREEN
            } catch (_: Throwable) {
                false
            }
        }
    }
}
