/*
 * Maps links containing "/favorites" to the favourites screen, choosing its LINE tab from an
 * optional "mode=" parameter. The tab flag is read when parseDeepLink is called. The screen ID and
 * navigation data are built when the Single is subscribed. checkDeeplinkCanBeParsedCorrectly
 * accepts any link that passes checkPath.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.ui.createFavoritesScreenNavigationDate
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import io.reactivex.Single

class FavouriteDeepLinkParser : DeepLinkParser {

    override val deepLinkPath = "/favorites"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Returns null when "/favorites" does not occur exactly once, when nothing follows it, or
        // when there is no single non-blank "mode=" value. Otherwise it returns true only when the
        // whole remainder equals "LINE", ignoring case. For example, "?mode=line" gives true,
        // "?mode=live" gives false, and "?mode=LINE&x=1" gives false.
        fun getIsLineFromLink(webLink: String): Boolean? {
            val linkArray = webLink.split(deepLinkPath)

            return if (
                linkArray.size == 2
                && linkArray[1].isNotEmpty()
                && !linkArray[1].isBlank()
            ) {
                // получаем текущий таб экрана
                val linkArrayTwo = linkArray[1].split("mode=")

                if (linkArrayTwo.size == 2
                    && linkArrayTwo[1].isNotEmpty()
                    && !linkArrayTwo[1].isBlank()) {
                    linkArrayTwo[1].equals("LINE", true)
                } else null
            } else null
        }

        // A null result is passed on unchanged, leaving the tab choice to
        // createFavoritesScreenNavigationDate.
        val isLine = getIsLineFromLink(webLink)
        return Single.create {
            it.onSuccess(
                DeepLinkNavigationModel(
                    getFavoritesScreenId(),
                    createFavoritesScreenNavigationDate(isOpenLineTabInFavoritesScreen = isLine)
                )
            )
        }
    }

    override fun checkPath(webLink: String): Boolean {
        return super.checkPath(webLink)
    }

    /**
     * No parse is attempted, so a link is accepted whatever its mode value.
     */
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
