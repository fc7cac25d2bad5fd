/*
 * Turns a fast-games web link into a navigation model for the fast-games screen, optionally
 * carrying a game name. parseDeepLink returns a Single that looks up the fast-games screen ID only
 * when subscribed, and falls back to the popular screen when that ID is null.
 * checkDeeplinkCanBeParsedCorrectly runs checkPath first, then awaits that Single and treats the
 * fallback destination as a failure.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class FastGamesDeepLinkParser
    : DeepLinkParser {

    override val deepLinkPath = "fastgames"

    private val defaultDestinationID = R.id.POPULAR_SCREEN
    private val slashDelimiter = "/"

    companion object {
        const val FAST_GAME_NAME_BUNDLE_KEY = "fastGameName"
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create<DeepLinkNavigationModel> {
            val fastGamesNavigationScreenID = NavigationScreenItemsInfo.fastGamesNavigationScreenID
            val navigationModel = if (fastGamesNavigationScreenID != null) {
                // The last segment after "/" is the game name. For example, "…/fastgames/poker"
                // gives "poker". A link ending in "fastgames" yields the path itself, which is
                // dropped, so no bundle is built.
                val gameName = webLink.substringAfterLast(slashDelimiter)
                    .takeIf { it != deepLinkPath }
                if (gameName == null) {
                    DeepLinkNavigationModel(
                        destination = fastGamesNavigationScreenID
                    )
                } else {
                    DeepLinkNavigationModel(
                        destination = fastGamesNavigationScreenID,
                        bundle = Bundle().apply {
                            putString(FAST_GAME_NAME_BUNDLE_KEY, gameName)
                        }
                    )
                }
            } else {
                // This is the only branch that yields defaultDestinationID, and
                // checkDeeplinkCanBeParsedCorrectly relies on that to reject the link.
                DeepLinkNavigationModel(defaultDestinationID)
            }
            it.onSuccess(navigationModel)
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return if (!checkPath(webLink)) {
            false
        } else {
            try {
                // Errors from the Single are caught below, so any failure here reports false
                // rather than throwing.
                parseDeepLink(webLink).await().destination != defaultDestinationID
            } catch (_: Throwable) {
                false
            }
        }
    }
}
