/*
 * Implements the line module's analytics interface by converting each of its event models into the
 * app's own analytics models and forwarding them. Bet click events go to
 * IBetClickAnalyticsManager, and every other event goes to ILineAnalyticsManager. During
 * conversion, wrapped ids are unwrapped and converted to Long, and enum values become app
 * constants or fixed strings. The only mutable state is analyticsResources, which is read on every
 * bet click, so it should be assigned before bet clicks are logged.
 */
package com.norlenor.android.norlenor.ui.line2.analytics

import com.norlenor.android.norlenor.analytics.lineAnalytics.BetScrollEventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.BetTypeFilterAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsDisplayingScreenData
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsEventOpenData
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsSortEventsApplyFilterData
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsManager
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsDisplayingScreenData
import com.pelrora.line.analytics.Line2AnalyticsEventOpenData
import com.pelrora.line.analytics.Line2AnalyticsFavoriteData
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2AnalyticsSortEventsApplyFilterData
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.analytics.Line2BetScrollEventAnalyticsData
import com.pelrora.line.analytics.Line2BetTypeFilterAnalyticsData
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.SortingType

import javax.inject.Inject

class Line2AnalyticsManagerImpl @Inject constructor(
    private val lineAnalyticsManager: ILineAnalyticsManager,
    private val betClickAnalyticsManager: IBetClickAnalyticsManager
) : ILine2AnalyticsManager {

    /**
     * Starts with a default-constructed value and may be replaced by callers at any time. Each bet
     * click conversion uses whatever instance is current at the moment of the call.
     */
    override var analyticsResources: Line2AnalyticsResources = Line2AnalyticsResources()

    /**
     * Used in two places: as the fallback bet type when none is set, and as the label for
     * FilterByDuration.ALL.
     */
    private val filterTypeAllTitle = "all"
    /**
     * These strings are the labels sent for each FilterByTime value. For the hour filters the
     * label matches the number in the enum name, for example H6 becomes "6", while ALL is sent as
     * "99".
     */
    private val filterByTimeAll = "99"
    private val filterByTimeH1 = "1"
    private val filterByTimeH2 = "2"
    private val filterByTimeH6 = "6"
    private val filterByTimeH12 = "12"
    private val filterByTimeH24 = "24"
    private val filterByTimeH48 = "48"
    private val filterByDurationCurrent = "current"
    private val filterByDurationLong = "longterm"

    /**
     * A missing sportId is sent as null rather than failing. A missing filter type is sent as
     * "all", so a null type and an explicit "all" produce the same event.
     */
    override fun logBetTypeFilterEvent(analyticsData: Line2BetTypeFilterAnalyticsData) {
        lineAnalyticsManager.logBetTypeFilterEvent(
            BetTypeFilterAnalyticsData(
                analyticsData.sportId?.value?.toLong(),
                analyticsData.currentDestinationId,
                analyticsData.type?.value ?: filterTypeAllTitle
            )
        )
    }

    /**
     * Passes the date range and destination through unchanged, with no conversion.
     */
    override fun logDisplayingTheLineEvent(analyticsData: Line2AnalyticsDisplayingScreenData) {
        lineAnalyticsManager.logDisplayingTheLineEvent(
            LineAnalyticsDisplayingScreenData(
                analyticsData.startDateMs,
                analyticsData.endDateMs,
                analyticsData.currentDestinationId
            )
        )
    }

    /**
     * eventId and sportId each become null if either the wrapper or its value is null. The when
     * has no else branch, so adding a new EventType will stop this from compiling until a mapping
     * is added here.
     */
    override fun logEventOpenEvent(analyticsData: Line2AnalyticsEventOpenData) {
        lineAnalyticsManager.logEventOpenEvent(
            LineAnalyticsEventOpenData(
                analyticsData.eventId?.value?.toLong(),
                analyticsData.sportId?.value?.toLong(),
                analyticsData.currentDestinationId,
                when(analyticsData.eventType) {
                    Line2AnalyticsEventOpenData.EventType.LIVE -> LineAnalyticsConst.EventOpen.EventType.LIVE
                    Line2AnalyticsEventOpenData.EventType.LINE -> LineAnalyticsConst.EventOpen.EventType.LINE
                }
            )
        )
    }

    /**
     * The first field is always sent as null, so only the destination is reported for scroll
     * events.
     */
    override fun logBetScrollEvent(analyticsData: Line2BetScrollEventAnalyticsData) {
        lineAnalyticsManager.logBetScrollEvent(
            BetScrollEventAnalyticsData(
                null,
                analyticsData.currentDestinationId,
            )
        )
    }

    /**
     * Converts the data using the current analyticsResources, so changing that property changes
     * the content of later bet click events.
     */
    override fun logBetClickEvent(analyticsData: Line2BetClickAnalyticsData) {
        betClickAnalyticsManager.logBetClickEvent(
            analyticsData.toBetClickAnalyticsData(
                analyticsResources
            )
        )
    }

    /**
     * Each when covers every enum value without an else branch, so new enum values must be mapped
     * here. The second and third fields are always null. For example, START_TIME, H12 and LONG are
     * sent as SORT_START_TIME, "12" and "longterm".
     */
    override fun logSortLineEventsApplyFilter(analyticsData: Line2AnalyticsSortEventsApplyFilterData) {
        lineAnalyticsManager.logSortLineEventsApplyFilter(
            LineAnalyticsSortEventsApplyFilterData(
                when(analyticsData.sortingType) {
                    SortingType.POPULARITY -> LineFilterController.LineSortStates.SORT_POPULAR
                    SortingType.START_TIME -> LineFilterController.LineSortStates.SORT_START_TIME
                    SortingType.ALPHABETIC -> LineFilterController.LineSortStates.SORT_ALPHABET
                },
                null, null,
                when(analyticsData.byTime) {
                    FilterByTime.ALL -> filterByTimeAll
                    FilterByTime.H1 -> filterByTimeH1
                    FilterByTime.H2 -> filterByTimeH2
                    FilterByTime.H6 -> filterByTimeH6
                    FilterByTime.H12 -> filterByTimeH12
                    FilterByTime.H24 -> filterByTimeH24
                    FilterByTime.H48 -> filterByTimeH48
                },
                when(analyticsData.byDuration) {
                    FilterByDuration.ALL -> filterTypeAllTitle
                    FilterByDuration.CURRENT -> filterByDurationCurrent
                    FilterByDuration.LONG -> filterByDurationLong
                }
            )
        )
    }

    /**
     * All conversion for favourites happens in the toLineAnalyticsFavoriteData extension, and this
     * method only forwards the result.
     */
    override fun logFavoriteEvent(analyticsData: Line2AnalyticsFavoriteData) {
        lineAnalyticsManager.logFavoriteEvent(analyticsData.toLineAnalyticsFavoriteData())
    }

    /**
     * Goes through logBetClickEvent, so calling execute records exactly the same event as logging
     * a bet click directly.
     */
    override fun execute(analyticsData: Line2BetClickAnalyticsData) {
        logBetClickEvent(analyticsData)
    }
}
