/*
 * Holds one scoreboard event as plain immutable data: identifiers, an optional Unix time beside a
 * text date, team and player names with matching ISO strings, flags, and lists of outcome and
 * dependency objects. Values go in through the constructor and are read back as properties.
 */
package bc.modules.features.api.line.scoreboard.data.dto

import com.pelrora.line.api.domain.models.event.EventId

/**
 * As a data class, equals, hashCode and copy use every constructor property, lists included. Every
 * String field must be non-null except statEventName.
 */
data class LineScoreboardEventDTO(
    val eventId: EventId,
    val mainEventId: Int?,
    val mainChampionshipId: Int?,
    val order: Int,
    val dateEventUnix: Long?,
    val dateEventText: String,
    val md: Long,
    val isStatisticEvent: Boolean,
    val homeTeamId: Int?,
    val awayTeamId: Int?,
    val eventTV: String,
    val eventComment: String,
    val eventCommentStat: String,
    val eventStatisticLink: String,
    val eventBetNumber: Int?,
    val eventBetStatisticNumber: Int?,
    val isEventLive: Boolean,
    val eventHomeTeamName: String,
    val eventHomeTeamPlayer1: String,
    val eventHomeTeamPlayer2: String,
    val eventAwayTeamName: String,
    val eventAwayTeamPlayer1: String,
    val eventAwayTeamPlayer2: String,
    val eventHomeTeamISO: String,
    val eventHomeTeamPlayer1ISO: String,
    val eventHomeTeamPlayer2ISO: String,
    val eventAwayTeamISO: String,
    val eventAwayTeamPlayer1ISO: String,
    val eventAwayTeamPlayer2ISO: String,
    val isOdinarsOnly: Boolean,
    val isOdinarsOnlyStat: Boolean,
    val statEventName: String?,
    val sortNumber: Int?,
    val eventStatus: Int,
    val main: List<LineScoreboardOutcomeDTO>,
    val ext: List<LineScoreboardOutcomeDTO>,
    val depends: List<LineScoreboardDependsDTO>
)
