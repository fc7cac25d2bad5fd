/*
 * Builds navigation to the results screens from a results link. ResultsLinkParser splits the link
 * into segments after "results", and sport ids, champ ids and the date are read from those
 * segments. The sort filter is taken from the raw link. The depth of the screen follows the ids
 * found: events when both sport and champ ids exist, champs with only sport ids, and the general
 * results screen otherwise.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import io.reactivex.Single

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка на страницу результатов,
 * вернет создандую по диплинку страницу результатов
 * */
class ResultsDeepLinkParser : DeepLinkParser {

    private val parser = ResultsLinkParser()
    override val deepLinkPath: String = "results"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create {
            val linkPaths = parser.getLinkPaths(webLink)
            val sportIds = parser.getSportIDsFromPaths(linkPaths)
            val champIds = parser.getChampIDsFromPaths(linkPaths)
            val dateValue = parser.getDateFromPaths(linkPaths)
            val bundle = Bundle().apply {
                // dateValue may be null when no segment carries "date=".
                putString("DATE_VALUE", dateValue)
            }

            // Trace for "…/results/1?date=x&sort=2": the "&" pieces are "…/results/1?date=x" and
            // "sort=2", so FILTER_VALUE is 2. A value that is not a number leaves the key out.
            val possibleFilter = webLink.split("&").firstOrNull { it.contains("sort") }
            possibleFilter?.split("sort=")?.lastOrNull()?.toIntOrNull()?.let {
                bundle.putInt("FILTER_VALUE", it)
            }

            if (sportIds.isNotEmpty()) {
                // For example, ids [1, 4] become "1_4".
                val sportArguments = sportIds.joinToString("_")
                bundle.putString("sportId", sportArguments)

                if (champIds.isNotEmpty()) {
                    val champsArguments = champIds.joinToString("_")
                    bundle.putString("champId", champsArguments)
                    // The emitter of a Single delivers only the first onSuccess, so this one
                    // decides the result when champ ids are present, and the calls below have no
                    // effect then.
                    it.onSuccess(
                        DeepLinkNavigationModel(
                            R.id.RESULTS_EVENTS_SCREEN,
                            bundle
                        )
                    )
                }
                it.onSuccess(
                    DeepLinkNavigationModel(
                        R.id.RESULTS_CHAMPS_SCREEN,
                        bundle
                    )
                )
            }
            // This is the result for links whose first segment yields no sport ids.
            it.onSuccess(
                DeepLinkNavigationModel(
                    R.id.RESULTS_SCREEN,
                    bundle
                )
            )
        }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
