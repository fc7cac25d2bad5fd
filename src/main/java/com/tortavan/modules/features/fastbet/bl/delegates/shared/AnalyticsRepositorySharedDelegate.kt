/*
 * Turns fast-bet screen analytics events into concrete tracking events and sends them to
 * AnalyticsRepository, reading most field values from store state through the executor passed with
 * each call. track branches on the event type and builds the matching event object. For a
 * successful bet, it also forwards to ExternalAnalyticsSharedDelegate when the arguments carry
 * analyticsData. Private extension properties on the executor derive the shared fields (ids, event
 * type, screen name, outcome) and turn missing values into empty strings. State is therefore read
 * at the moment of tracking, not when the event was created.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.analytics.AddFundsClicked
import com.tortavan.modules.features.fastbet.bl.analytics.CancelButtonClicked
import com.tortavan.modules.features.fastbet.bl.analytics.CancelButtonClickedWhenOutcomeNotAccepted
import com.tortavan.modules.features.fastbet.bl.analytics.IdentificationButtonClicked
import com.tortavan.modules.features.fastbet.bl.analytics.MakeBetButtonClicked
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetFailedShowed
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetOpened
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetSuccess
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetDataSourceType
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType

import javax.inject.Inject

/**
 * Holds no state of its own, so one instance can serve any executor; every value comes from the
 * executor argument or the event.
 */
public class AnalyticsRepositorySharedDelegate @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val externalAnalyticsSharedDelegate: ExternalAnalyticsSharedDelegate
) {
    /**
     * Each branch calls trackEvent once. Only the MakeFastBetSuccess branch can add a second,
     * external call.
     */
    public fun track(
        event: MakeFastBetScreenAnalyticsEvent,
        executor: DelegationSuspendExecutor<*, *, State, Message, Label>
    ) {
        when (event) {
            MakeFastBetScreenAnalyticsEvent.TrackAddFundsClicked -> {
                val trackEvent = AddFundsClicked(
                    googleId = executor.googleAnalyticsId
                )
                analyticsRepository.trackEvent(trackEvent)
            }

            is MakeFastBetScreenAnalyticsEvent.MakeBetClickedEvent -> {
                val betEvent = MakeBetButtonClicked(
                    gid = executor.googleAnalyticsId,
                    screen = executor.screenName,
                    eventType = executor.eventType,
                    eventId = executor.eventId,
                    sportId = executor.sportId,
                    betOutcome = executor.outcomeName,
                    coefficient = event.coefficient?.toString().orEmpty()
                )
                analyticsRepository.trackEvent(betEvent)
            }

            MakeFastBetScreenAnalyticsEvent.BetCanceledClickedEvent -> {
                val betEvent = CancelButtonClicked(
                    gid = executor.googleAnalyticsId,
                    eventType = executor.eventType,
                    eventId = executor.eventId,
                    sportId = executor.sportId,
                    outcomeName = executor.outcomeName
                )
                analyticsRepository.trackEvent(betEvent)
            }

            MakeFastBetScreenAnalyticsEvent.BetCanceledNotAcceptedOutcome -> {
                val betEvent = CancelButtonClickedWhenOutcomeNotAccepted(
                    gid = executor.googleAnalyticsId,
                    eventType = executor.eventType,
                    eventId = executor.eventId,
                    sportId = executor.sportId,
                    outcomeName = executor.outcomeName,
                )
                analyticsRepository.trackEvent(betEvent)
            }

            MakeFastBetScreenAnalyticsEvent.FastBetOpened -> {
                val betEvent = MakeFastBetOpened(
                    gid = executor.googleAnalyticsId,
                    eventType = executor.eventType,
                    eventId = executor.eventId,
                    sportId = executor.sportId,
                    outcomeName = executor.outcomeName,
                    screen = executor.screenName,
                    coefficient = executor.state().data.coefficientValue?.toString().orEmpty(),
                    shouldConfirmBet = executor.shouldConfirm,
                )
                analyticsRepository.trackEvent(betEvent)
            }

            is MakeFastBetScreenAnalyticsEvent.MakeFastBetFailed -> {
                val betEvent = MakeFastBetFailedShowed(
                    gid = executor.googleAnalyticsId,
                    errorType = event.errorMessage.orEmpty()
                )
                analyticsRepository.trackEvent(betEvent)
            }

            is MakeFastBetScreenAnalyticsEvent.MakeFastBetSuccess -> {
                val betEvent = MakeFastBetSuccess(
                    gid = executor.googleAnalyticsId,
                    eventType = executor.eventType,
                    eventId = executor.eventId,
                    sportId = executor.sportId,
                    betOutcome = executor.outcomeName,
                    coefficient = event.coefficient?.toString().orEmpty(),
                    shouldConfirmBet = executor.shouldConfirm,
                )
                analyticsRepository.trackEvent(betEvent)
                // External tracking runs only when the screen arguments include analyticsData.
                // Otherwise, only the repository event above is sent.
                if (executor.state().arguments.analyticsData != null) {
                    trackFastBetSuccessExternal(
                        state = executor.state(),
                        coefficient = event.coefficient
                    )
                }
            }

            MakeFastBetScreenAnalyticsEvent.IdentificationButtonClicked -> {
                // The event is sent with no fields, not even the analytics id used by the other
                // branches.
                analyticsRepository.trackEvent(IdentificationButtonClicked)
            }
        }
    }

    /**
     * Thin pass-through that keeps the external call next to the other tracking code and hands
     * over the whole state.
     */
    private fun trackFastBetSuccessExternal(
        state: State,
        coefficient: Double?
    ) {
        externalAnalyticsSharedDelegate.trackSuccess(
            state = state,
            coefficient = coefficient
        )
    }

    /**
     * Null when settings are absent from state, so consumers must accept a missing value.
     */
    private val DelegationSuspendExecutor<*, *, State, Message, Label>.shouldConfirm: Boolean?
        get() = state().data.settings?.shouldConfirm

    /**
     * isLive true gives "live", and any other case gives "line".
     */
    private val DelegationSuspendExecutor<*, *, State, Message, Label>.eventType: String
        get() = if (state().arguments.isLive) "live" else "line"

    /**
     * Falls back to "" when userInfo or its ID is null, so every event still gets a string gid.
     */
    private val DelegationSuspendExecutor<*, *, State, Message, Label>.googleAnalyticsId: String
        get() = state().data.userInfo?.googleAnalyticsID.orEmpty()

    private val DelegationSuspendExecutor<*, *, State, Message, Label>.screenName: String
        get() {
            val arguments = state().arguments
            // The when is used as a value, so it must cover every source. Adding a source value
            // means adding a mapping here for the code to compile.
            val fastAnalyticsScreenName: FastBetScreenType = when (arguments.source) {
                MakeFastBetDataSourceType.Live -> FastBetScreenType.LiveScreen
                MakeFastBetDataSourceType.LiveFullEvent -> FastBetScreenType.LiveFullEventScreen
                MakeFastBetDataSourceType.Line -> FastBetScreenType.LineScreen
                MakeFastBetDataSourceType.LineFullEvent -> FastBetScreenType.LineFullEventScreen
                MakeFastBetDataSourceType.Popular -> FastBetScreenType.PopularScreen
                MakeFastBetDataSourceType.FavoriteLine -> FastBetScreenType.FavoriteLine
                MakeFastBetDataSourceType.FavoriteLive -> FastBetScreenType.FavoriteLive
                // The search-fragment source maps to the live search screen type.
                MakeFastBetDataSourceType.LiveSearchFragment -> FastBetScreenType.LiveSearchScreen
                MakeFastBetDataSourceType.LineSearchScreen -> FastBetScreenType.LineSearchScreen

            }
            // The string actually reported is the screen type's analyticsScreenName, not the enum
            // entry name.
            return fastAnalyticsScreenName.analyticsScreenName
        }

    private val DelegationSuspendExecutor<*, *, State, Message, Label>.eventId: String
        get() = state().arguments.basketItemId.eventId?.toString().orEmpty()

    private val DelegationSuspendExecutor<*, *, State, Message, Label>.sportId: String
        get() = state().arguments.sportId?.toString().orEmpty()

    private val DelegationSuspendExecutor<*, *, State, Message, Label>.outcomeName: String
        get() = state().data.symb.orEmpty()

}
