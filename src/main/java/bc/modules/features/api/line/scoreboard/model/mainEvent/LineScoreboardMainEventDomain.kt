package bc.modules.features.api.line.scoreboard.model.mainEvent

import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime

/**
 * Line scoreboard main event model
 *
 * [eventId] main event id.
 * [homeTeam] home team data.
 * [awayTeam] away team data.
 * [isLiveEvent] true if the event is live, false otherwise.
 * [startedTime] event started time.
 * [isShowBetNumber] true if the bet number is shown, false otherwise.
 * [bottomComments] bottom comments data.
 * [isOdinarsOnly] true for ordinars only, false otherwise.
 * [isOdinarsOnlyStat] true for ordinars only stat, false otherwise.
 * [eventStatus] event status.
 * [eventStatLink] event stat link.
 * [statLinks] stat links.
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
    val eventStatus: LineScoreboardEventStatus,
    val eventStatLink: String,
    val statLinks: List<StatLinksFilterData>,
)
