/*
 * Provides string helpers for results links. getLinkPaths runs first, and the other three take its
 * segment list: sport ids come from the first segment, champ ids from the last segment when there
 * are at least two, and the date from the query of the last segment.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.const_.getSportIdByName

class ResultsLinkParser {
    fun getLinkPaths(link: String): List<String> {
        // "…/results/1_2/33?date=x" gives ["1_2", "33?date=x"]. Without "results" in the link,
        // substringAfter keeps the whole string.
        return link
            .substringAfter("results")
            .split("/")
            .filter { it.isNotEmpty() }
    }

    fun getSportIDsFromPaths(paths: List<String>): List<Long> {
        if (paths.isEmpty())
            return emptyList()
        // Only the part before "?" counts. Pieces with "sort" or "date" are dropped, the rest is
        // split on "_", "=" and "&", and pieces that are not numbers go through getSportIdByName.
        // A null result is dropped, so "1_2" gives [1, 2].
        return paths.first()
            .split("?")
            .firstOrNull { it.isNotEmpty() }
            ?.let {
                it
                    .split("&")
                    .filterNot { softEq -> softEq.contains("sort") || softEq.contains("date") }
                    .joinToString("&")
                    .split("_", "=", "&")
                    .mapNotNull { possibleSportId ->
                        possibleSportId.toLongOrNull() ?: possibleSportId.getSportIdByName()
                    }
            }
            ?: emptyList()
    }

    fun getChampIDsFromPaths(paths: List<String>): List<Long> {
        return if (paths.size > 1) {
            // "33?date=x" gives [33]. Pieces that are not numbers are dropped, and a single
            // segment is taken as holding sport ids, not champ ids.
            paths.lastOrNull()?.split("?")?.firstOrNull()?.split("_")
                ?.mapNotNull { it.toLongOrNull() } ?: emptyList()
        } else emptyList()
    }

    fun getDateFromPaths(paths: List<String>): String? {
        // With one segment, the last segment is also the first, so "1?date=x" still gives "x".
        return paths.lastOrNull()
            ?.let { it ->
                it
                    .split("&", "?")
                    .firstOrNull { it.contains("date=") }
                    ?.replace("date=", "")
            }
    }
}
