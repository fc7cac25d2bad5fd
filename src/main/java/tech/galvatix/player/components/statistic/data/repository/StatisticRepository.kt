/*
 * Contract for sending one statistic request by URL, body and HTTP method, and for setting the
 * request headers.
 */
package tech.galvatix.player.components.statistic.data.repository

import android.util.ArrayMap

interface StatisticRepository {
    fun callStatistic(urlAndBody: Pair<String?, String?>, method: String)
    fun setHeaders(headers: ArrayMap<String, String>?)
}
