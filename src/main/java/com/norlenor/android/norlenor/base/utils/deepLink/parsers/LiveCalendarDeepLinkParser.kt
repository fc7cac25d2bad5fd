/*
 * Sends links to the live calendar screen without reading their text; parsing always succeeds, so
 * the check depends only on checkPath.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

class LiveCalendarDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "/live-soon"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            it.onSuccess(
                DeepLinkNavigationModel(
                    destination = R.id.LIVE_CALENDAR_SCREEN,
                )
            )
        }
    }

    /**
     * Unlike the line parser, nothing is built or fetched during the check.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
