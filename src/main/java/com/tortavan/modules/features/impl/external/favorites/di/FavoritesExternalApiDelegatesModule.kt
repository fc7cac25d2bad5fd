/*
 * Registers the favorites store's executor delegates through Dagger set multibinding. Each @Binds
 * @IntoSet method adds one concrete delegate to a set. The set is chosen by the method's return
 * type: intent delegates are parameterized by the store's Intent, State, Message and Label types,
 * and action delegates by the factory's Action, State, Message and Label types. Whatever injects
 * those sets receives every delegate bound here.
 */
package com.tortavan.modules.features.impl.external.favorites.di

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLineIntentExecutorDelegate
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLiveIntentExecutorDelegate
import com.tortavan.modules.features.impl.external.favorites.delegates.ObserveFavoritesEnabledActionExecutorDelegate
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface FavoritesExternalApiDelegatesModule {

    /**
     * This binding and the next share an identical return type, so both implementations join one
     * intent-delegate set instead of clashing as duplicate bindings.
     */
    @Binds
    @IntoSet
    fun bindAddToFavoriteLineIntentExecutorDelegate(
        impl: AddToFavoriteLineIntentExecutorDelegate,
    ): IntentCoroutineExecutorDelegate<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>

    @Binds
    @IntoSet
    fun bindAddToFavoriteLiveIntentExecutorDelegate(
        impl: AddToFavoriteLiveIntentExecutorDelegate,
    ): IntentCoroutineExecutorDelegate<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>

    /**
     * This is the only action delegate bound here. It goes into a different set from the two above
     * because its wrapper type and first type argument both differ.
     */
    @Binds
    @IntoSet
    fun bindObserveIsFavoritesEnabledActionIntentExecutorDelegate(
        impl: ObserveFavoritesEnabledActionExecutorDelegate,
    ): ActionCoroutineExecutorDelegate<FavoritesExternalApiStoreFactory.Action, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>
}
