/*
 * Binds the repository interface to its implementation and supplies the favorites store by asking
 * FavoritesExternalApiStoreFactory to create one.
 */
package com.tortavan.modules.features.impl.external.favorites.di

import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepository
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface FavoritesExternalApiDomainModule {

    @Binds
    fun bindFavoritesRepository(
        impl: FavoritesRepositoryImpl,
    ): FavoritesRepository

    companion object {

        /**
         * This provider carries no scope, so each injection of FavoritesExternalApiStore calls
         * factory.create() again and gets a new store.
         */
        @Provides
        fun bind(factory: FavoritesExternalApiStoreFactory): FavoritesExternalApiStore =
            factory.create()
    }
}
