package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка на страницу поиска - вернет navigationModel страницы поиска
 * */
class SearchDeepLinkParser : DeepLinkParser {
    /**
     * A bare word, so any link containing "search" anywhere matches.
     */
    override val deepLinkPath: String = "search"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            // The search screen always opens the same way, with no arguments taken from the link.
            it.onSuccess(DeepLinkNavigationModel(R.id.SEARCH_SCREEN))
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
