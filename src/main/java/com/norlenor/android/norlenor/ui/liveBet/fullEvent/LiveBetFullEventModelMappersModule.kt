/*
 * Binds the full-event mapper interfaces. The event mapper interface always resolves to its single
 * implementation. The sport mapper interface resolves to the union implementation only when both
 * scoreboard flags are enabled.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.EventResponseToLineResultsEventsDataObjectMapperImpl
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.IEventResponseToLineResultsEventsDataObjectMapper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseToLineResultsEventsDataObjectMapper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperImpl
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperUnionImpl
import dagger.Module
import dagger.Provides

@Module
class LiveBetFullEventModelMappersModule {

    @Provides
    fun provideIEventResponseToLineResultsEventsDataObjectMapper(mapper: EventResponseToLineResultsEventsDataObjectMapperImpl): IEventResponseToLineResultsEventsDataObjectMapper{
        return mapper
    }

    /**
     * Both candidate mappers are parameters, so Dagger constructs both before this method runs,
     * and only the returned one depends on the flags. LiveBetFullEventModelModule and
     * LiveBetFullEventResultsScreenModule use the same condition, so the mapper, model, REST
     * manager and presenter switch together.
     */
    @Provides
    fun providesISportResponseToLineResultsEventsDataObjectMapper(
        mapper: SportResponseToLineResultsEventsDataObjectMapperImpl,
        unionEventMapper: SportResponseToLineResultsEventsDataObjectMapperUnionImpl,
    ): ISportResponseToLineResultsEventsDataObjectMapper{
        // The method has no scope annotation, so the flags are read each time this mapper is
        // requested. For example, V2 on with union off yields
        // SportResponseToLineResultsEventsDataObjectMapperImpl.
        return if( FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled() && FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled() ){
            unionEventMapper
        } else {
            mapper
        }
    }
}
