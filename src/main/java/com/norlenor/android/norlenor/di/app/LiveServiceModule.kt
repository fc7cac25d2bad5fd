/*
 * Builds the live-bet REST service variants through createService, and the qualifiers choose which
 * variant a consumer receives. The plain service and the event-qualified one are built
 * identically. The user and empty variants differ only in the arguments passed to createService.
 * Nothing is scoped, so each injection builds a new service.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiServiceUnionEvents

import dagger.Module
import dagger.Provides

/**
 * Live-event REST services. The qualified ones differ only in how createService builds them: the
 * user service goes to the user host, the empty one is the bare check-server service used for the
 * domain availability check.
 */
@Module
class LiveServiceModule {
    @Provides
    fun provideLiveBetRestApiService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java)

    /**
     * The true argument is the same flag BaseServiceModule passes for its basket and push
     * services.
     */
    @Provides
    @LiveBetUserService
    fun provideLiveBetRestApiUserService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java, true)

    /**
     * All options stay false or null except the sixth, which is true. This variant differs from
     * the default one only in those positional flags, whose meanings are defined by createService.
     */
    @Provides
    @LiveBetEmptyService
    fun provideLiveBetRestApiEmptyService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java, false, false, null, false, true, false, false)

    /**
     * Built exactly like the unqualified service above, so the qualifier alone keeps the two
     * bindings apart.
     */
    @Provides
    @LiveBetEventService
    fun provideLiveBetRestApiEventService(): LiveBetRestApiService =
        createService(LiveBetRestApiService::class.java)

    /**
     * Shares the LiveBetEventService qualifier with the method above without a clash, because the
     * return types differ.
     */
    @Provides
    @LiveBetEventService
    fun provideLiveBetRestApiServiceV2(): LiveBetRestApiServiceUnionEvents =
        createService(LiveBetRestApiServiceUnionEvents::class.java)
}
