/*
 * Asks the server which favourite events are still active and returns its line, live and
 * unknown-status id lists. Ids go out as comma-joined strings. The reply is rejected if it reports
 * an error, or if the favourites in FavoritesController changed while the request ran. Such
 * failures, like any other error raised before checkNetworkIsConnected, become an empty stream
 * that completes without a value.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.network.services.CheckActiveEventsRestApiService
import com.norlenor.android.norlenor.singletones.FavoritesController
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NavigationDrawerActivityModel @Inject constructor(
        private val checkActiveEventsRestApiService: CheckActiveEventsRestApiService
) : INavigationDrawerActivityModel {

  override fun subscribeToFavoritesUpdating(
          lineFavoritesIds: Set<Long>,
          liveFavoritesIds: Set<Long>,
          eventsIdsWithUnknownStatus: Set<Long>)
          : Observable<FavoriteEventsIdsData> {

    val lineEventIdsString = lineFavoritesIds.concatToSingleString(',')
    // Unknown-status ids go out with the live ones, e.g. live {5} and unknown {9} give "5,9".
    val liveEventIdsString = (liveFavoritesIds + eventsIdsWithUnknownStatus).concatToSingleString(',')

    return checkActiveEventsRestApiService.getActiveEventIds(
            lineEventIdsString,
            liveEventIdsString,
            "sn_ev"
    )
    .map { response ->
      // An error reply carries no ids, so it must not replace the favourites with empty lists.
      if (response.data?.status != null || response.data?.error != null) {
        throw IllegalStateException("Error while parse status of update favorites events request")
      }

      val lastLineFavoritesIds: String = FavoritesController.getLineFavorites().concatToSingleString(',')
      val currentLiveFavoritesIds: String = FavoritesController.getLiveBetFavorites().concatToSingleString(',')

      // Only the live favourites, without the unknown-status ids, are compared with the
      // controller's live list.
      val currentLiveEventIds: String = liveFavoritesIds.concatToSingleString(',')

      // A favourite added or removed during the request changes the joined string, so the stale
      // reply is dropped.
      if (lineEventIdsString != lastLineFavoritesIds || currentLiveEventIds != currentLiveFavoritesIds) {
        throw LocalIdsStateException()
      }

      // Lists missing from the reply become empty lists.
      FavoriteEventsIdsData(
              liveFavoritesIds = response?.data?.liveEventIds ?: emptyList(),
              lineFavoritesIds = response?.data?.lineEventIds ?: emptyList(),
              eventsIdsWithUnknownStatus = response?.data?.eventsIdsWithUnknownStatus ?: emptyList()
      )
    }
    .subscribeOn(Schedulers.io())
    .onErrorResumeNext( io.reactivex.Observable.empty() )
    .checkNetworkIsConnected()
  }

  /**
   * Метод сборки строки, на основании [Collection], разделитель
   * которой - [separator]
   */
  private fun <T> Collection<T>.concatToSingleString(separator: Char): String {
    // Each item gets a leading separator, which is then trimmed: [3, 7] gives ",3,7", then "3,7".
    // An empty collection gives an empty string.
    var str = ""
    forEach { item ->
      str += "$separator$item"
    }

    return str.trim(separator)
  }
}
