/*
 * Dagger module supplying the favorites store and the favorites analytics label handler. The store
 * comes from FavoritesStoreFactory, which receives an MVIKotlin DefaultStoreFactory plus the
 * favorites count, check, add, remove and subscribe operations imported from
 * commonplatformdataproviders; its create() result is what gets injected. The handler wraps the
 * Line2AnalyticsManagerImpl that the graph supplies. Neither provider depends on the other, so
 * they can be requested in any order.
 */
package com.norlenor.android.norlenor.di

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.norlenor.android.norlenor.commonplatformdataproviders.addLineChampionshipToFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.addLineEventToFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.addLiveChampionshipToFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.addLiveEventToFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.addOutcomeGroupToFavourite
import com.norlenor.android.norlenor.commonplatformdataproviders.getLineFavoritesCount
import com.norlenor.android.norlenor.commonplatformdataproviders.getLiveFavoritesCount
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLineChampionshipFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLineEventFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLineEventsFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLiveChampionshipFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLiveEventFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeLiveEventsFromFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.removeOutcomeGroupFromFavourite
import com.norlenor.android.norlenor.commonplatformdataproviders.subscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.norlenor.android.norlenor.commonplatformdataproviders.subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import com.norlenor.android.norlenor.commonplatformdataproviders.isChampionshipContainsInLineFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isChampionshipContainsInLiveFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isEventContainsInLineFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isEventContainsInLiveFavorites
import com.norlenor.android.norlenor.commonplatformdataproviders.isOutcomeGroupInFavourite
import com.norlenor.android.norlenor.di.app.AppScope
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.favorites.impl.FavoritesStoreFactory
import dagger.Module
import dagger.Provides

@Module
class FavoritesModule {

    /**
     * Takes no parameters because the imported operations are top-level properties passed as
     * values, not injected dependencies, so the graph cannot replace them here. The AppScope
     * annotation has Dagger keep one store, and so one DefaultStoreFactory, for a component with
     * that scope instead of rebuilding on each injection. Line and live favorites each get their
     * own count, championship and event operations, while outcome groups have a single
     * check/add/remove set. Every argument is named, so reordering FavoritesStoreFactory's
     * parameters cannot silently swap two same-typed operations, but renaming one breaks this call
     * at compile time.
     */
    @Provides
    @AppScope
    fun provideFavoritesStore(): FavoritesStore =
        FavoritesStoreFactory(
            storeFactory = DefaultStoreFactory(),
            getLineFavoritesCount = getLineFavoritesCount,
            getLiveFavoritesCount = getLiveFavoritesCount,
            isChampionshipContainsInLineFavorites = isChampionshipContainsInLineFavorites,
            isEventContainsInLineFavorites = isEventContainsInLineFavorites,
            isChampionshipContainsInLiveFavorites = isChampionshipContainsInLiveFavorites,
            isEventContainsInLiveFavorites = isEventContainsInLiveFavorites,
            addLineChampionshipToFavorites = addLineChampionshipToFavorites,
            removeLineChampionshipFromFavorites = removeLineChampionshipFromFavorites,
            addLineEventToFavorites = addLineEventToFavorites,
            removeLineEventFromFavorites = removeLineEventFromFavorites,
            removeLineEventsFromFavorites = removeLineEventsFromFavorites,
            addLiveChampionshipToFavorites = addLiveChampionshipToFavorites,
            removeLiveChampionshipFromFavorites = removeLiveChampionshipFromFavorites,
            addLiveEventToFavorites = addLiveEventToFavorites,
            removeLiveEventFromFavorites = removeLiveEventFromFavorites,
            removeLiveEventsFromFavorites = removeLiveEventsFromFavorites,
            isOutcomeGroupInFavourite = isOutcomeGroupInFavourite,
            addOutcomeGroupToFavourite = addOutcomeGroupToFavourite,
            removeOutcomeGroupFromFavourite = removeOutcomeGroupFromFavourite,
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase = subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
            subscribeOnLineEventsInFavoritesIdsUpdatesUseCase = subscribeOnLineEventsInFavoritesIdsUpdatesUseCase
        ).create()

    /**
     * Unscoped, so each injection gets a new handler. The parameter is the concrete
     * Line2AnalyticsManagerImpl, so the graph must be able to provide that class itself, not only
     * an interface it implements.
     */
    @Provides
    fun provideFavoritesAnalyticsLabelHandler(
        line2AnalyticsManager: Line2AnalyticsManagerImpl
    ): FavoritesAnalyticsLabelHandler = FavoritesAnalyticsLabelHandler(line2AnalyticsManager)
}
