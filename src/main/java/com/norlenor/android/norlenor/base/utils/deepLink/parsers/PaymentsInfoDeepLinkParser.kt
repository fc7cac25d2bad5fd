/*
 * Maps links whose path matches pay-systems to the replenishment screen with isOut set to true.
 * Parsing never fails, and the check looks only at the path.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

class PaymentsInfoDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "pay-systems"
    override fun parseDeepLink(
        webLink: String
    ): Single<DeepLinkNavigationModel> {

        return Single.create { emitter ->
            emitter.onSuccess(
                DeepLinkNavigationModel(
                    R.id.ACCOUNT_REPLENISHMENT_SCREEN,
                    Bundle().apply {
                        // Set on every result, whatever else the link contains.
                        putBoolean("isOut", true)
                    }
                )
            )
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)
}
