/*
 * Builds a success analytics event for a fast bet from the store state and the coefficient the
 * caller passes in, then sends it. trackSuccess launches a coroutine on a freshly created UI scope
 * and reads the analytics data from the state arguments. It combines that data with the game
 * period from the period delegate and the view type from the user info repository. getScreenType,
 * hasVideo and the favorites contains helper turn raw flags into event fields before the event
 * goes to the analytics repository.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.celebrity.userinfo.data.api.model.EventViewType
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetSuccessExternal
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetAnalyticsDataDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetDataSourceType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFavoriteModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExternalAnalyticsSharedDelegate @Inject constructor(
    private val getGamePeriodDelegate: GetGamePeriodOrTimeBeforeStartEventSharedDelegate,
    private val userInfoRepository: UserInfoRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val scopeFactory: DefaultCoroutineScopeFactory,
) {
    fun trackSuccess(
        state: MakeFastBetStore.State,
        coefficient: Double?
    ) {
        // A new scope is created on every call, so trackSuccess returns at once and the event is
        // sent later on that scope.
        val scope = scopeFactory.createDefaultUiScope()
        scope.launch {
            // Without analytics data the coroutine ends here and no event is sent.
            val analyticsData: MakeFastBetAnalyticsDataDomainModel =
                state.arguments.analyticsData ?: return@launch

            val screenType = getScreenType(state.arguments, analyticsData)
            val marketType = analyticsData.mainBannerIdentifier
            val isLive = state.arguments.isLive

            // A null start time is passed on as an empty string. For an event that is not live,
            // the period delegate then returns an empty string.
            val gamePeriod: String =
                getGamePeriodDelegate.getGamePeriodOrTimeBeforeStartEvent(
                    isLive = isLive,
                    currentTimeName = analyticsData.currentTimeName,
                    startEventDate = analyticsData.startEventTime ?: "",
                )

            val eventViewType: EventViewType = userInfoRepository.getViewType()

            val currentEventViewType = when (eventViewType) {
                EventViewType.List -> "list"
                EventViewType.Table -> "tab"
            }

            val isDependedBet = state.arguments.isDependOutcome

            // The additional basket item's event id is used first; the basket item's id is used
            // only when the additional one is null.
            val eventId: Long? =
                state.arguments.additionalBasketItemId.eventId
                    ?: state.arguments.basketItemId.eventId

            // For a dependent outcome the favorite check uses the main event id from the analytics
            // data, not the basket event id.
            val isFavorite = if (isDependedBet) {
                val mainIdEvent = analyticsData.mainIdEvent
                state.favorites.contains(mainIdEvent)
            } else {
                state.favorites.contains(eventId)
            }

            val event = MakeFastBetSuccessExternal(
                screenName = screenType,
                mainBannerIdentifier = marketType,
                coefficient = coefficient,
                eventId = eventId,
                isFavorite = isFavorite,
                isLive = isLive,
                gamePeriod = gamePeriod,
                sportId = state.arguments.sportId,
                hasVideo = hasVideo(analyticsData),
                templateId = analyticsData.templateId,
                filterId = analyticsData.fullEventBetFilterGroupId,
                outcomeName = state.data.symb,
                viewType = currentEventViewType
            )
            analyticsRepository.trackEvent(event)
        }
    }

    /**
     * The flags are checked in order: full-screen video beats main banner, and the source type
     * decides only when neither flag is true. For example, a Popular source with isMainBanner true
     * gives "main_banner", not "main".
     */
    private fun getScreenType(
        arguments: MakeFastBetArgumentsDomainModel,
        analyticsArguments: MakeFastBetAnalyticsDataDomainModel
    ): String = when {
        analyticsArguments.isFullScreenVideo == true -> VIDEO_SCREEN_TYPE

        analyticsArguments.isMainBanner == true -> MAIN_BANNER_SCREEN_TYPE

        else -> when (arguments.source) {
            MakeFastBetDataSourceType.Popular -> POPULAR_SCREEN_TYPE

            MakeFastBetDataSourceType.LineFullEvent,
            MakeFastBetDataSourceType.LiveFullEvent -> FULL_EVENT_SCREEN_TYPE

            MakeFastBetDataSourceType.FavoriteLive,
            MakeFastBetDataSourceType.FavoriteLine -> FAVORITE_SCREEN_TYPE

            MakeFastBetDataSourceType.Line,
            MakeFastBetDataSourceType.LineSearchScreen -> LINE_SCREEN_TYPE

            MakeFastBetDataSourceType.Live,
            MakeFastBetDataSourceType.LiveSearchFragment -> LIVE_SCREEN_TYPE
        }
    }

    /**
     * True when the id is in either the live favorites or the line favorites.
     */
    private fun MakeFastBetFavoriteModel.contains(eventId: Long?): Boolean = live.contains(eventId) || line.contains(eventId)

    /**
     * A main banner gives null. Otherwise the result is 1 if any of the three video fields is
     * non-null, else 0. For example, a non-banner bet with only videoUrl set gives 1.
     */
    private fun hasVideo(analyticsArguments: MakeFastBetAnalyticsDataDomainModel): Int? = when (analyticsArguments.isMainBanner) {
        true -> null
        else -> if (analyticsArguments.videoIsEmbed != null || analyticsArguments.videoType != null || analyticsArguments.videoUrl != null) {
            1
        } else {
            0
        }
    }

    /**
     * These values are sent as the screen name of the success event.
     */
    companion object {
        const val POPULAR_SCREEN_TYPE = "main"
        const val FULL_EVENT_SCREEN_TYPE = "event"
        const val FAVORITE_SCREEN_TYPE = "fav"
        const val LINE_SCREEN_TYPE = "line"
        const val LIVE_SCREEN_TYPE = "live"
        const val VIDEO_SCREEN_TYPE = "event_video"
        const val MAIN_BANNER_SCREEN_TYPE = "main_banner"
    }
}
