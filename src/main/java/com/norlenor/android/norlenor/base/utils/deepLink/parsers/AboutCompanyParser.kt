/*
 * Maps any link that contains "about", in any letter case, to the about company screen.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel

import io.reactivex.Single

class AboutCompanyParser : DeepLinkParser {

    override val deepLinkPath: String = "about"

    /**
     * Only the path check applies here, because parsing never fails, so any match is accepted.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            it.onSuccess(
                DeepLinkNavigationModel(
                    R.id.ABOUT_COMPANY_SCREEN
                )
            )
        }
    }
}
