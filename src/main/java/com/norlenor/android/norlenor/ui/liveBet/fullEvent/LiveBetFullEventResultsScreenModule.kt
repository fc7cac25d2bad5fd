/*
 * Assembles the live full-event screen graph from the model, mapper and FullScreenVideoTmpModule
 * bindings. It chooses the presenter by the same two-flag test used for the model, REST manager
 * and sport mapper.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.di.tmpmodules.FullScreenVideoTmpModule
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionEventsPresenter
import dagger.Module
import dagger.Provides

@Module(includes = [
    LiveBetFullEventModelModule::class,
    FullScreenVideoTmpModule::class,
    LiveBetFullEventModelMappersModule::class
])
class LiveBetFullEventResultsScreenModule {

    /**
     * Returns the union presenter only when both flags are enabled. Dagger still constructs both
     * presenters in order to call this method.
     */
    @Provides
    fun providePresenter(
        liveBetFullEventsPresenter: LiveBetFullEventsPresenter,
        unionPresenter: LiveBetFullEventsUnionEventsPresenter,
    ): ILiveBetFullEventsPresenter {
        return if( FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled() && FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled() ){
            unionPresenter
        } else {
            liveBetFullEventsPresenter
        }
    }
}
