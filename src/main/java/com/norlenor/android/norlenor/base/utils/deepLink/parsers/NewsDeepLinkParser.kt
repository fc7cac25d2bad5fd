/*
 * Turns a news link into a navigation model: the news item screen when a numeric id follows the
 * news segment, otherwise the news list screen, given the next segment when there is one.
 * parseDeepLink does the path work at once and wraps the finished model in a Single.
 * checkDeeplinkCanBeParsedCorrectly runs checkPath first, then awaits that Single and treats any
 * error as false.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class NewsDeepLinkParser: DeepLinkParser {
    override val deepLinkPath: String = "/news"
    override fun parseDeepLink(
        webLink: String
    ): Single<DeepLinkNavigationModel> {
        // Drops the query, then splits on slashes: "/news/sale/42abc?x=1" gives ["", "news",
        // "sale", "42abc"].
        val list = webLink.split("?").firstOrNull()?.split("/") ?: emptyList()

        // Finds the first segment exactly equal to news; without one, NoParselableLinkThrowable
        // arrives through the Single rather than being thrown.
        val indexOfNews = list.indexOf("news")
        if (indexOfNews == -1)
            return Single.create { emitter ->
            emitter.onError(NoParselableLinkThrowable())
        }

        val firstParamOrNull = list
            .getOrNull(indexOfNews + 1)

        var newsDynId: Long? = null

        list
            .getOrNull(indexOfNews + 2)
            ?.let{ idFirstParam ->
                newsDynId = idFirstParam.toLongOrNull()

                // Fall back to the leading digits of the segment
                if(newsDynId == null && idFirstParam.isNotEmpty()) {
                    // Index of the first non-digit: for "42abc" it is 2, so take keeps "42" and
                    // the id is 42; a segment starting with a letter gives 0, an empty string and
                    // a null id.
                    val symbolToFilter : Int =
                        idFirstParam.indices.firstOrNull { i -> idFirstParam[i].toString().toIntOrNull() == null } ?: -1

                    newsDynId = idFirstParam.take(symbolToFilter).toLongOrNull()
                }
            }

        // A parsed id wins, so the segment after news reaches the list screen only when no id
        // could be read.
        val navModel = when {
            newsDynId != null -> {
                DeepLinkNavigationModel(
                    R.id.COMPANY_NEWS_ITEM_SCREEN,
                    CompanyNewsItemFragment.getDataBundle(newsDynId!!)
                )
            }
            firstParamOrNull != null ->
                DeepLinkNavigationModel(
                    R.id.COMPANY_NEWS_SCREEN,
                    CompanyNewsFragment.getDataBundle(firstParamOrNull)
                )
            else -> {
                DeepLinkNavigationModel(
                    R.id.COMPANY_NEWS_SCREEN
                )
            }
        }

        return Single.create { emitter ->
            emitter.onSuccess(navModel)
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if(!checkPath(webLink)) {
            return false
        }

        return try {
            parseDeepLink(webLink).await()
            true
        } catch (ex: Throwable) {
            false
        }
    }
}
