/*
 * Routes the messages deep link straight to IdResources.MESSAGES_SCREEN, with no login or query
 * handling.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

class MessagesDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "messages"

    /**
     * Nothing is parsed here; the result depends on checkPath alone, because parseDeepLink has no
     * failing branch.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)     }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create { emitter ->
            emitter.onSuccess(DeepLinkNavigationModel(IdResources.MESSAGES_SCREEN))
        }
}
