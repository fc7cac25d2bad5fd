/*
 * Opens the live statistics screen for an "mstat" link and passes the id taken from the link in
 * the bundle.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import io.reactivex.Single

internal class LiveStatisticDeepLinkParser : DeepLinkParser {

    override val deepLinkPath: String = "mstat"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create<DeepLinkNavigationModel> {
            val destination = R.id.LIVE_STATISTICS_SCREEN
            // Takes the last path segment and drops any query, for example ".../mstat/123?x=1"
            // gives "123". split always returns at least one element, so this is never null,
            // though a trailing slash yields "".
            val statisticsId = webLink.substringAfterLast("/").split("?").getOrNull(0)
            val bundle = StatisticsFragment.getDataBundle(statisticsId)
            it.onSuccess(DeepLinkNavigationModel(destination, bundle))
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)

}
