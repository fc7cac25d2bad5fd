/*
 * Immutable value for one scoreboard event: its ID, two teams, live and start state, bottom
 * comments and stat links.
 */
package com.pelrora.lineScoreboard.api.domain.models.mainEvent

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.lineScoreboard.api.domain.models.StatLinksFilterData

/**
 * The flags are independent booleans, and statLinks can hold either StatLinksFilterData variant.
 */
data class LineScoreboardMainEventDomain(
    val eventId: EventId,
    val homeTeam: LineScoreboardTeamDomain,
    val awayTeam: LineScoreboardTeamDomain,
    val isLiveEvent: Boolean,
    val startedTime: StartedTime,
    val isShowBetNumber: Boolean,
    val bottomComments: LineScoreboardCommentDomain,
    val isOdinarsOnly: Boolean,
    val isOdinarsOnlyStat: Boolean,
    val eventStatLink: String,
    val statLinks: List<StatLinksFilterData>
)
