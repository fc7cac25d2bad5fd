/*
 * Supplies FastGamesService to the fast-games subcomponent by calling createService with the
 * interface and true. It is unscoped, so each injection repeats the call.
 */
package com.norlenor.android.norlenor.ui.fastGames

import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.FastGamesService
import dagger.Module
import dagger.Provides

@Module
class FastGamesProvidesModule {
    @Provides
    fun provideFastGamesService(): FastGamesService {
        return createService(FastGamesService::class.java, true)
    }
}
