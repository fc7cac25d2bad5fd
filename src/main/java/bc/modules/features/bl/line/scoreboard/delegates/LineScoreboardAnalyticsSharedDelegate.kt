/*
 * Supplies the sport id and event id sent with scoreboard analytics events, each as a Long. Both
 * can be read from a Success state or straight from a main event; the state overloads just pass
 * state.scoreboard.mainEvent to the event overloads.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.api.line.scoreboard.model.mainEvent.LineScoreboardMainEventDomain
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State

import me.tatarka.inject.annotations.Inject

class LineScoreboardAnalyticsSharedDelegate @Inject constructor() {

    fun getSportIdForAnalytics(state: State.Success): Long =
        getSportIdForAnalytics(state.scoreboard.mainEvent)

    /**
     * The sport id is nested inside the event id's championship id rather than stored on the event
     * itself.
     */
    fun getSportIdForAnalytics(mainEvent: LineScoreboardMainEventDomain): Long =
        mainEvent.eventId.championshipId.sportId.value.toLong()

    fun getEventIdForAnalytics(state: State.Success): Long =
        getEventIdForAnalytics(state.scoreboard.mainEvent)

    fun getEventIdForAnalytics(mainEvent: LineScoreboardMainEventDomain): Long =
        mainEvent.eventId.value.toLong()
}
