/*
 * Maps links that contain the external marker to a destination chosen by the value of their first
 * query parameter. The value support opens live chat with its bundle, and any other value falls
 * back to the popular screen. Because parsing never emits an error, the validity check counts only
 * non-fallback results as parseable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.ui.information.liveHelp.navigation.getLiveChatBundle
import com.norlenor.android.norlenor.ui.information.liveHelp.navigation.liveChatDestination
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 *
 *
 * В web link присутствует блок external/?ключ=\[тип\]
 *
 * В parseDeepLink мы берём значение параметра, по нему определяем, куда сервис должен перейти
 *
 */
class ExternalDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "external"

    private val liveChatSupport = "support"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            val type = webLink.split("?").getOrNull(1)?.split("=")?.getOrNull(1)
            if (type == liveChatSupport) {
                emitter.onSuccess(
                    DeepLinkNavigationModel(
                        liveChatDestination,
                        getLiveChatBundle()
                    )
                )
            } else {
                emitter.onSuccess(
                    DeepLinkNavigationModel(R.id.POPULAR_SCREEN)
                )
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false

        return try {
            val result = parseDeepLink(webLink).await()
            result.destination != R.id.POPULAR_SCREEN
        } catch (_: Throwable) {
            false
        }
    }
}
