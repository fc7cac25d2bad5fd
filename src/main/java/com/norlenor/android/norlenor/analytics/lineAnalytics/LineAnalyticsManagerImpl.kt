/*
 * Turns screen, filter, favourite and event-detail actions into analytics events: each public
 * method fills a fresh HashMap of string parameters and passes it to AnalyticsEventsLogger under
 * an event name from LineAnalyticsConst.Event. ILineAnalyticsMapper does the conversions:
 * destination ids become screen or event-type values, start and end times become a duration
 * string, and it also supplies the outcome format and the authorization flag. Many methods first
 * ask the mapper for a screen or event type and log nothing when the answer is UNKNOWN or Other.
 * No state is kept between calls, so the methods may be called in any order.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import javax.inject.Inject

/**
 * Holds only the two injected collaborators and no mutable fields, so every call depends only on
 * its argument and on what the mapper returns at that moment.
 */
class LineAnalyticsManagerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
    private val analyticsMapper: ILineAnalyticsMapper
) : ILineAnalyticsManager {

    /**
     * Logs nothing when the destination maps to UNKNOWN. For the LINE screen the SCREEN parameter
     * is left out. Example: a LINE destination produces only DURATION and TYPE, while any other
     * known screen adds SCREEN as a third entry.
     */
    override fun logDisplayingTheLineEvent(analyticsData: LineAnalyticsDisplayingScreenData) {
        val screen: LineAnalyticsConst.DisplayingTheLine.Screen =
            analyticsMapper.getScreenForDisplayingTheLineEvent(analyticsData.currentDestinationId)
        if (screen != LineAnalyticsConst.DisplayingTheLine.Screen.UNKNOWN) {
            val paramsMap: HashMap<String, String?> = HashMap()
            // Only non-LINE screens get a SCREEN entry, so a LINE event is told apart by that key
            // being absent.
            if (screen != LineAnalyticsConst.DisplayingTheLine.Screen.LINE) {
                paramsMap[LineAnalyticsConst.DisplayingTheLine.Param.SCREEN.value] = screen.value
            }
            // The mapper produces the elapsed-time string from the two millisecond timestamps; its
            // format and rounding come from the mapper.
            val duration = analyticsMapper.getElapsedTime(
                startDateMs = analyticsData.startDateMs,
                endDateMs = analyticsData.endDateMs,
            )
            paramsMap[LineAnalyticsConst.DisplayingTheLine.Param.DURATION.value] = duration
            paramsMap[LineAnalyticsConst.DisplayingTheLine.Param.TYPE.value] =
                analyticsMapper.getOutcomeFormat()

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.DISPLAYING_THE_LINE.value,
            )
        }
    }

    /**
     * Makes no screen lookup, so every call logs. The TYPE key is taken from the EventOpen
     * parameter set, and the value is the same outcome format used by the line event.
     */
    override fun logDisplayingTheLiveEvent(analyticsData: LineAnalyticsDisplayingScreenData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val duration = analyticsMapper.getElapsedTime(
            startDateMs = analyticsData.startDateMs,
            endDateMs = analyticsData.endDateMs,
        )
        paramsMap[LineAnalyticsConst.DisplayingTheLive.Param.DURATION.value] = duration
        paramsMap[LineAnalyticsConst.EventOpen.Param.TYPE.value] =
            analyticsMapper.getOutcomeFormat()

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.DISPLAYING_THE_LIVE.value,
        )
    }

    /**
     * Logs only when the mapper finds a known open-event screen for the current destination. The
     * map then holds screen, event id, sport id, event type and outcome format.
     */
    override fun logEventOpenEvent(analyticsData: LineAnalyticsEventOpenData) {
        val screen =
            analyticsMapper.getOpenEventScreen(analyticsData.currentDestinationId)
        if (screen != LineAnalyticsConst.EventOpen.Screen.UNKNOWN) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap[LineAnalyticsConst.EventOpen.Param.SCREEN.value] = screen.value
            // A null id is stored as an empty string rather than left out, so EVENT_ID and
            // SPORT_ID are present on every logged open event.
            paramsMap[LineAnalyticsConst.EventOpen.Param.EVENT_ID.value] =
                analyticsData.eventId?.toString() ?: ""
            paramsMap[LineAnalyticsConst.EventOpen.Param.SPORT_ID.value] =
                analyticsData.sportId?.toString() ?: ""
            paramsMap[LineAnalyticsConst.EventOpen.Param.EVENT_TYPE.value] =
                analyticsData.eventType.value
            paramsMap[LineAnalyticsConst.EventOpen.Param.TYPE.value] =
                analyticsMapper.getOutcomeFormat()

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.EVENT_OPEN.value,
            )
        }
    }

    /**
     * Returns early in effect when the destination has no known sort-sports screen; otherwise it
     * sends the sport id and the screen.
     */
    override fun logSortSportsFilterEvent(analyticsData: LineAnalyticsSortSportsFilterData) {
        val screen = analyticsMapper.getSortSportScreen(analyticsData.destinationId)
        if (screen != LineAnalyticsConst.SortSportsFilter.Screen.UNKNOWN) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap[LineAnalyticsConst.SortSportsFilter.Param.SPORT_ID.value] =
                analyticsData.sportId?.toString() ?: ""
            paramsMap[LineAnalyticsConst.SortSportsFilter.Param.SCREEN.value] = screen.value

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.SORT_SPORTS_FILTER.value,
            )
        }
    }

    /**
     * The selected timetable filter's value is sent as its toString form; no screen check is made,
     * so every call logs.
     */
    override fun logSortLineTimetableFilterEvent(analyticsData: LineAnalyticsSortLineTimetableFilterData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        paramsMap[LineAnalyticsConst.SortLineTimetableFilter.Param.TIMETABLE_FILTER.value] =
            analyticsData.filter.value.toString()

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.SORT_LINE_TIMETABLE_FILTER.value,
        )
    }

    /**
     * Skips UNKNOWN screens. The raw sportOrChampIds string goes under SPORT_ID, and the mapper
     * counts how many ids it holds for QUANTITY, so both entries come from the same input.
     */
    override fun logSortSportsApplyFilterEvent(analyticsData: LineAnalyticsSortApplyFilterData) {
        val screen = analyticsMapper.getSortSportsApplyFilterScreen(analyticsData.destinationId)
        if (screen != LineAnalyticsConst.SortSportApplyFilter.Screen.UNKNOWN) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap[LineAnalyticsConst.SortSportApplyFilter.Param.SPORT_ID.value] =
                analyticsData.sportOrChampIds
            paramsMap[LineAnalyticsConst.SortSportApplyFilter.Param.QUANTITY.value] =
                analyticsMapper.getSelectedSportOrChampIdsCount(analyticsData.sportOrChampIds)
                    .toString()
            paramsMap[LineAnalyticsConst.SortSportApplyFilter.Param.SCREEN.value] = screen.value

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.SORT_SPORTS_APPLY_FILTER.value,
            )
        }
    }

    /**
     * Has no screen check, unlike the sports variant. It sends the same id string under CHAMP_ID
     * together with the mapper's count of those ids.
     */
    override fun logSortChampsFilterEvent(analyticsData: LineAnalyticsSortApplyFilterData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        paramsMap[LineAnalyticsConst.SortChampsApplyFilter.Param.CHAMP_ID.value] =
            analyticsData.sportOrChampIds
        paramsMap[LineAnalyticsConst.SortChampsApplyFilter.Param.QUANTITY.value] =
            analyticsMapper.getSelectedSportOrChampIdsCount(analyticsData.sportOrChampIds)
                .toString()

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.SORT_CHAMPS_APPLY_FILTER.value,
        )
    }

    /**
     * Each of the three entries comes from its own mapper call: the sort type, the video state and
     * the sport id are converted separately, and every call logs.
     */
    override fun logSortLiveEventsApplyFilterEvent(analyticsData: LineAnalyticsSortEventsApplyFilterData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val sort =
            analyticsMapper.getSortEventsApplyFilter(analyticsData.sortType)
        paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.TYPE.value] = sort.value

        val video =
            analyticsMapper.getSortEventsApplyVideoState(analyticsData.videoState)
        paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.VIDEO.value] =
            video.value

        val sportIds =
            analyticsMapper.getSortEventsApplySportId(analyticsData.sportId)
        paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.SPORT_ID.value] =
            sportIds

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.SORT_LIVE_EVENTS_APPLY_FILTER.value,
        )
    }

    /**
     * TYPE is always set. TIME_BEFORE_EVENT and STATUS are added only when byTime and byDuration
     * are non-null, and byDuration is stored under the STATUS key. Example: byTime set and
     * byDuration null gives a map with TYPE and TIME_BEFORE_EVENT only.
     */
    override fun logSortLineEventsApplyFilter(analyticsData: LineAnalyticsSortEventsApplyFilterData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val sort =
            analyticsMapper.getSortEventsApplyFilter(analyticsData.sortType)
        paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.TYPE.value] = sort.value
        if (analyticsData.byTime != null) {
            paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.TIME_BEFORE_EVENT.value] =
                analyticsData.byTime
        }
        if (analyticsData.byDuration != null) {
            paramsMap[LineAnalyticsConst.SortEventsApplyFilter.Param.STATUS.value] =
                analyticsData.byDuration
        }

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.SORT_LINE_EVENTS_APPLY_FILTER.value,
        )
    }

    /**
     * Screen, event type, sport id and the authorization flag are filled in before branching, so
     * all four actions share them. Each branch adds only its own id key and picks its event name.
     */
    override fun logFavoriteEvent(analyticsData: LineAnalyticsFavoriteData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val screen =
            analyticsMapper.getFavoriteEventScreen(analyticsData.currentDestinationId)
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.SCREEN.value] =
            screen.value
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.EVENT_TYPE.value] =
            analyticsData.eventType.value
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.SPORT_ID.value] =
            analyticsData.sportId?.toString() ?: ""
        val isAuthorizedUserParam =
            analyticsMapper.isAuthorizedUser()
        // The mapper's authorization result is sent as the string form of its value field.
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.IS_AUTHORIZED.value] =
            isAuthorizedUserParam.value.toString()

        // Event actions put the id under EVENT_ID and champ actions put it under CHAMP_ID. Any
        // other action builds the map but logs nothing.
        when (analyticsData.action) {
            FavoriteActionType.EVENT_ADD -> {
                paramsMap[LineAnalyticsConst.FavoriteEvents.Param.EVENT_ID.value] =
                    analyticsData.eventOrChampId?.toString() ?: ""

                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.FAVORITE_EVENT_ADD.value,
                )
            }
            FavoriteActionType.EVENT_REMOVE -> {
                paramsMap[LineAnalyticsConst.FavoriteEvents.Param.EVENT_ID.value] =
                    analyticsData.eventOrChampId?.toString() ?: ""

                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.FAVORITE_EVENT_REMOVE.value,
                )
            }
            FavoriteActionType.CHAMP_ADD -> {
                paramsMap[LineAnalyticsConst.FavoriteEvents.Param.CHAMP_ID.value] =
                    analyticsData.eventOrChampId?.toString() ?: ""

                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.FAVORITE_CHAMP_ADD.value,
                )
            }
            FavoriteActionType.CHAMP_REMOVE -> {
                paramsMap[LineAnalyticsConst.FavoriteEvents.Param.CHAMP_ID.value] =
                    analyticsData.eventOrChampId?.toString() ?: ""

                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.FAVORITE_CHAMP_REMOVE.value,
                )
            }
            else -> {
                // no action, nothing is logged
            }
        }

    }

    /**
     * Reuses the favourite-screen lookup and the FavoriteEvents keys. The outcome format goes
     * under STATUS and a readable bet-type label goes under TYPE. No screen check is made, so
     * every call logs.
     */
    override fun logBetTypeFilterEvent(analyticsData: BetTypeFilterAnalyticsData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val screen =
            analyticsMapper.getFavoriteEventScreen(analyticsData.currentDestinationId)
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.SCREEN.value] =
            screen.value
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.SPORT_ID.value] =
            analyticsData.sportId?.toString() ?: ""
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.STATUS.value] =
            analyticsMapper.getOutcomeFormat()
        // Maps the type code to a label exactly as listed. Example: both "71" and "-71" give
        // "handicap", and any code not listed, such as "74", gives "all".
        val type = when (analyticsData.type) {
            "70" -> {
                "1X:X2"
            }
            "-71" -> {
                "handicap"
            }
            "71" -> {
                "handicap"
            }
            "72" -> {
                "total"
            }
            "69" -> {
                "win"
            }
            "73" -> {
                "score"
            }
            else -> {
                "all"
            }
        }
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.TYPE.value] = type

        analyticsEventsManager.logAnalyticsEvent(
            params = paramsMap,
            eventName = LineAnalyticsConst.Event.BET_TYPE_FILTER_APPLY.value,
        )
    }

    /**
     * The map is built for every call, but it is sent only for the four destinations listed below.
     * Any other destination drops the event silently.
     */
    override fun logBetScrollEvent(analyticsData: BetScrollEventAnalyticsData) {
        val paramsMap: HashMap<String, String?> = HashMap()
        val screen =
            analyticsMapper.getFavoriteEventScreen(analyticsData.currentDestinationId)
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.SCREEN.value] =
            screen.value
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.STATUS.value] =
            analyticsMapper.getOutcomeFormat()
        paramsMap[LineAnalyticsConst.FavoriteEvents.Param.TYPE.value] =
            analyticsData.type

        // The live list id comes from getLiveEventsListScreenId() and is evaluated as a when
        // branch condition, not a constant, while the other three are resource ids.
        when (analyticsData.currentDestinationId) {
            R.id.LINE_EVENTS_SCREEN,
            getLiveEventsListScreenId(),
            R.id.NEW_LINE_SCREEN,
            R.id.POPULAR_SCREEN,
            -> {
                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.TEST_EVENT.value,
                )
            }
            else -> {}
        }

    }

    /**
     * Needs both a non-null isFavoriteOutcome and an event type other than Other. true logs
     * FAV_OUTCOME_ADD, false logs FAV_OUTCOME_REMOVE, and null logs nothing.
     */
    override fun logFavoriteOutcomeEvent(analyticsData: EventAnalyticsData) {
        val fullEventType =
            analyticsMapper.getFullEventType(analyticsData.screenId)

        analyticsData.isFavoriteOutcome?.let { isFavoriteOutcome ->
            if (fullEventType != LineAnalyticsConst.FullEvent.EventType.Value.Other) {
                val paramsMap: HashMap<String, String?> = HashMap()
                // Unlike the methods above, the keys here are string literals, and the screen
                // value is fixed, whatever the screen id was.
                paramsMap["screen"] = "event_details"

                paramsMap["event_id"] =
                    analyticsData.eventId?.toString() ?: ""
                paramsMap["sport_id"] =
                    analyticsData.sportId?.toString() ?: ""
                paramsMap["event_type"] =
                    fullEventType.text
                // A null bet template id is stored as an empty string so the bet_cat key is always
                // present.
                paramsMap["bet_cat"] =
                    analyticsData.betTemplateId ?: ""
                paramsMap["bet_group"] =
                    analyticsData.betFilterGroupId?.toString() ?: ""
                paramsMap["isAuthorized"] =
                    analyticsMapper.isAuthorizedUser().value.toString()

                val eventName: String = if (isFavoriteOutcome) {
                    LineAnalyticsConst.Event.FAV_OUTCOME_ADD.value
                } else {
                    LineAnalyticsConst.Event.FAV_OUTCOME_REMOVE.value
                }
                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = eventName,
                )
            }
        }
    }

    /**
     * Logs only for screens the mapper recognises as a full-event type. It sends the bet group,
     * event type, sport id and authorization flag.
     */
    override fun logSortEventOutcomeApplyFilter(analyticsData: EventAnalyticsData) {
        val fullEventType =
            analyticsMapper.getFullEventType(analyticsData.screenId)

        if (fullEventType != LineAnalyticsConst.FullEvent.EventType.Value.Other) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap["bet_group"] =
                analyticsData.betFilterGroupId?.toString() ?: ""
            paramsMap["event_type"] =
                fullEventType.text
            paramsMap["sport_id"] =
                analyticsData.sportId?.toString() ?: ""
            paramsMap["isAuthorized"] =
                analyticsMapper.isAuthorizedUser().value.toString()

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.SORT_EVENT_OUTCOME_APPLY_FILTER.value,
            )
        }
    }

    /**
     * Uses the same full-event type gate and sends event id, sport id, event type and
     * authorization flag under literal keys.
     */
    override fun logSearchEventStart(analyticsData: EventAnalyticsData) {
        val fullEventType =
            analyticsMapper.getFullEventType(analyticsData.screenId)

        if (fullEventType != LineAnalyticsConst.FullEvent.EventType.Value.Other) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap["event_id"] =
                analyticsData.eventId?.toString() ?: ""
            paramsMap["sport_id"] =
                analyticsData.sportId?.toString() ?: ""
            paramsMap["event_type"] =
                fullEventType.text
            paramsMap["isAuthorized"] =
                analyticsMapper.isAuthorizedUser().value.toString()

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.SEARCH_EVENT_START.value,
            )
        }
    }

    /**
     * The name entry is a fixed literal, so every click logged here carries the same label
     * whatever event it is for.
     */
    override fun logEventDetailStatisticsClick(analyticsData: EventAnalyticsData) {
        val fullEventType =
            analyticsMapper.getFullEventType(analyticsData.screenId)

        if (fullEventType != LineAnalyticsConst.FullEvent.EventType.Value.Other) {
            val paramsMap: HashMap<String, String?> = HashMap()
            paramsMap["name"] =
                "event prematch stats"
            paramsMap["event_id"] =
                analyticsData.eventId?.toString() ?: ""
            paramsMap["sport_id"] =
                analyticsData.sportId?.toString() ?: ""
            paramsMap["event_type"] =
                fullEventType.text
            paramsMap["isAuthorized"] =
                analyticsMapper.isAuthorizedUser().value.toString()

            analyticsEventsManager.logAnalyticsEvent(
                params = paramsMap,
                eventName = LineAnalyticsConst.Event.EVENT_DETAIL_CLICK.value,
            )
        }
    }

    /**
     * Gated on the full-event type like the other event-detail methods. The duration is computed
     * from the two timestamps along with event type, sport id and event id.
     */
    override fun logEventView(analyticsData: EventAnalyticsData) {
        val fullEventType =
            analyticsMapper.getFullEventType(analyticsData.screenId)

        if (fullEventType != LineAnalyticsConst.FullEvent.EventType.Value.Other) {
                val paramsMap: HashMap<String, String?> = HashMap()
                // A null startDateMs is replaced with 0L before it reaches the mapper, while
                // endDateMs is passed on as given.
                paramsMap["duration"] =
                    analyticsMapper.getElapsedTime(
                        startDateMs = analyticsData.startDateMs ?: 0L,
                        endDateMs = analyticsData.endDateMs
                    )
                paramsMap["event_type"] =
                    fullEventType.text
                paramsMap["sport_id"] =
                    analyticsData.sportId?.toString() ?: ""
                paramsMap["event_id"] =
                    analyticsData.eventId?.toString() ?: ""

                analyticsEventsManager.logAnalyticsEvent(
                    params = paramsMap,
                    eventName = LineAnalyticsConst.Event.EVENT_VIEW.value,
                )

        }
    }
}
