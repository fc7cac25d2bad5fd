/*
 * Builds the REST service interfaces the app-level graph needs through the shared createService
 * helper. No method here is scoped, so each injection gets a newly built service. The extra true
 * argument is the only difference between the first two services and the last two.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.BasketService
import com.norlenor.android.norlenor.network.services.FavoritesRestApiService
import com.norlenor.android.norlenor.network.services.LineRestApiService
import com.norlenor.android.norlenor.network.services.PushService

import dagger.Module
import dagger.Provides

/**
 * REST services shared by the app-level graph, built the way the screens' own models build them:
 * basket and push calls go to the user host, line and favourites calls to the main host.
 */
@Module
class BaseServiceModule {
    /**
     * The true flag sets this service apart from the line and favourites services below.
     */
    @Provides
    fun provideBasketService(): BasketService = createService(BasketService::class.java, true)

    @Provides
    fun providePushService(): PushService = createService(PushService::class.java, true)

    /**
     * The class is the only argument, so every createService option keeps its default.
     */
    @Provides
    fun provideLineRestApiService(): LineRestApiService = createService(LineRestApiService::class.java)

    @Provides
    fun provideFavoritesRestApiService(): FavoritesRestApiService =
        createService(FavoritesRestApiService::class.java)
}
