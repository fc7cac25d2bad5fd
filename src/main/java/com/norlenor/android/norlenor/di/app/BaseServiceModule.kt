package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.BasketService
import com.norlenor.android.norlenor.network.services.FavoritesRestApiService
import com.norlenor.android.norlenor.network.services.LineRestApiService
import com.norlenor.android.norlenor.network.services.PushService
import dagger.Module
import dagger.Provides

/**
 * Retrofit services shared by the screens; user services (basket, push) carry the token.
 */
@Module
class BaseServiceModule {
    @Provides
    fun provideBasketService(): BasketService = createService(BasketService::class.java, true)

    @Provides
    fun provideFavoritesRestApiService(): FavoritesRestApiService = createService(FavoritesRestApiService::class.java)

    @Provides
    fun provideLineRestApiService(): LineRestApiService = createService(LineRestApiService::class.java)

    @Provides
    fun providePushService(): PushService = createService(PushService::class.java, true)
}
