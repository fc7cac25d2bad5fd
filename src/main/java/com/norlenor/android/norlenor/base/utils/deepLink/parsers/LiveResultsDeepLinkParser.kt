/*
 * Sends every link on the "/liveresults" path to the live results screen with no bundle. Nothing
 * past the path check is read, so any such link is reported as parseable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

internal class LiveResultsDeepLinkParser : DeepLinkParser {

    override val deepLinkPath: String = "/liveresults"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create<DeepLinkNavigationModel> {
            it.onSuccess(DeepLinkNavigationModel(destination = R.id.LIVE_RESULTS_SCREEN))
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)

}
