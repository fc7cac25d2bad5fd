/*
 * Binds the live full-event model layer. The model and the REST API manager each choose between a
 * standard and a union implementation by the same two-flag test. The line model, socket manager,
 * sport response mapper and data merger each bind directly to one implementation. Both candidates
 * of a switched binding are method parameters, so Dagger constructs both before the choice is
 * made.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiUnionManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapper
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapperImpl
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMergerImpl
import dagger.Module
import dagger.Provides

@Module
class LiveBetFullEventModelModule {

    /**
     * Returns LiveBetFullEventsUnionModel only when FLAG_LIVE_SCOREBOARD_V2 and
     * FLAG_UNION_LIVE_SCOREBOARD_EVENTS are both enabled. Any other combination, such as V2 on
     * with union off, gives LiveBetFullEventsModel.
     */
    @Provides
    fun provideModel(
        liveBetFullEventsModel: LiveBetFullEventsModel,
        liveBetFullEventsUnionModel: LiveBetFullEventsUnionModel
    ): ILiveBetFullEventsModel {
        return if( FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled() && FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled() ){
            liveBetFullEventsUnionModel
        } else {
            liveBetFullEventsModel
        }
    }

    @Provides
    fun provideLineModel(lineFullEventsModel: LineFullEventsModel): ILineFullEventsModel{
        return lineFullEventsModel
    }

    /**
     * Unlike the model and REST manager bindings, this binding ignores the feature flags.
     */
    @Provides
    fun getLiveBetSocketManager(liveBetFullEventSocketManager: LiveBetFullEventSocketManager): ILiveBetFullEventSocketManager{
        return liveBetFullEventSocketManager
    }

    /**
     * Uses the same condition as provideModel. Keeping the two conditions identical makes both
     * bindings move to their union variants together.
     */
    @Provides
    fun getRestApiManager(
        liveBetFullEventRestApiManager: LiveBetFullEventRestApiManager,
        unionRestApiManager: LiveBetFullEventRestApiUnionManager,
    ): ILiveBetFullEventRestApiManager {
        return if( FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled() && FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled() ){
            unionRestApiManager
        } else {
            liveBetFullEventRestApiManager
        }
    }

    @Provides
    fun provideISportResponseMdMapper(
        impl: ISportResponseMdMapperImpl,
    ): ISportResponseMdMapper {
        return impl
    }

    @Provides
    fun provideILiveDataMerger(impl: ILiveDepsDataMergerImpl): ILiveDepsDataMerger {
        return impl
    }
}
