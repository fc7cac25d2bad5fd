/*
 * Declares the model call that turns line, live and unknown-status favorite id sets into an
 * Observable of FavoriteEventsIdsData updates.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

import io.reactivex.Observable

interface INavigationDrawerActivityModel: IModel {

    fun subscribeToFavoritesUpdating(
        lineFavoritesIds: Set<Long>,
        liveFavoritesIds: Set<Long>,
        eventsIdsWithUnknownStatus: Set<Long>
    ): Observable<FavoriteEventsIdsData>

}
