/*
 * Handles deep links with the path "slots", using SegmentedDigType1NavigationModelProvider as its
 * only source of a model. parseDeepLink wraps that model in a Single.
 * checkDeeplinkCanBeParsedCorrectly runs checkPath first, then awaits parseDeepLink and accepts
 * the link only if the destination is not POPULAR_SCREEN.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class DigType1DeepLinkParser: DeepLinkParser {
    override val deepLinkPath: String = "slots"
    private val segmentedNavModelProvider = SegmentedDigType1NavigationModelProvider()

    /**
     * Single.create reads the provider on each subscription, so every await gets a newly built
     * model.
     */
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> = Single.create { emitter ->
        emitter.onSuccess(segmentedNavModelProvider.navigationModel)
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false

        // Any error from the Single is rethrown by await, and this catch turns it into false.
        return try {
            parseDeepLink(webLink).await().destination != R.id.POPULAR_SCREEN
        } catch (t: Throwable) {
            false
        }
    }
}
