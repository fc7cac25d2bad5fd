/*
 * Turns a verify-email link into the shared popular navigation model, carrying the link's "data"
 * query value in a Bundle under "hash_code_link". Parsing never fails here, so the check reduces
 * to the path match alone.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.net.Uri
import android.os.Bundle
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.DeepLinkParserUtils
import io.reactivex.Single

class VerifyEmailDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String
        get() = "/verify_email"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        val uri = Uri.parse(webLink)
        val verifyHashParams = Bundle()
        verifyHashParams.putString(
            "hash_code_link",
            uri.getQueryParameter("data") ?: "-11111"
        )
        return DeepLinkParserUtils.createSinglePopularNavigationModel(verifyHashParams)
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
