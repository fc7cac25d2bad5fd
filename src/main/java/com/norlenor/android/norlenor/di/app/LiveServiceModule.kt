package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiServiceUnionEvents
import dagger.Module
import dagger.Provides

/**
 * The live services told apart by qualifier: the plain one, the user one (with token), the one
 * without headers (domain availability checks) and the union events one.
 */
@Module
class LiveServiceModule {
    @Provides
    fun provideLiveBetRestApiService(): LiveBetRestApiService = createService(LiveBetRestApiService::class.java)

    @Provides
    @LiveBetUserService
    fun provideLiveBetRestApiUserService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java, true)

    @Provides
    @LiveBetEmptyService
    fun provideLiveBetRestApiEmptyService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java, isWithoutHeaders = true)

    @Provides
    @LiveBetEventService
    fun provideLiveBetRestApiEventService(): LiveBetRestApiServiceUnionEvents =
        createService(LiveBetRestApiServiceUnionEvents::class.java)
}
