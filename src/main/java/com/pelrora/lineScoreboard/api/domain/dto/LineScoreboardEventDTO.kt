package com.pelrora.lineScoreboard.api.domain.dto

import com.pelrora.line.api.domain.models.event.EventId

/**
 * Scoreboard event record: team names, player names and ISO codes are non-null strings, while the
 * ids, dateEventUnix, sortNumber and statEventName may be null. Being a data class, equals,
 * hashCode and copy cover every field, including the main, ext and depends lists, so two events
 * differ if any outcome list differs. Only eventId uses the EventId type; mainEventId stays a
 * plain Int.
 */
data class LineScoreboardEventDTO(
    // Идентификатор события
    val eventId: EventId,
    val mainEventId: Int?,
    val mainChampionshipId: Int?,
    // Порядковый номер события
    val order: Int,
    // Дата в формате Unix timestamp
    val dateEventUnix: Long?,
    // Время начала события, в формате текста
    val dateEventText: String,
    val md: Long,
    // Признак доступности статистики по событию
    val isStatisticEvent: Boolean,
    // ID хозяев события
    val homeTeamId: Int?,
    // ID гостей события
    val awayTeamId: Int?,
    // Поле TV
    val eventTV: String,
    // Поле "комментарий"
    val eventComment: String,
    // Поле "комментарий" из статистики
    val eventCommentStat: String,
    // Ссылка на статистику
    val eventStatisticLink: String,
    val eventBetNumber: Int?,
    val eventBetStatisticNumber: Int?,
    //Признак - событие в игре
    val isEventLive: Boolean,

    //Команда хозяев и её игроки
    val eventHomeTeamName: String,
    val eventHomeTeamPlayer1: String,
    val eventHomeTeamPlayer2: String,

    //Команда гостей и её игроки
    val eventAwayTeamName: String,
    val eventAwayTeamPlayer1: String,
    val eventAwayTeamPlayer2: String,

    //страны ISO код хозяев
    val eventHomeTeamISO: String,
    val eventHomeTeamPlayer1ISO: String,
    val eventHomeTeamPlayer2ISO: String,
    //страны ISO код гостей
    val eventAwayTeamISO: String,
    val eventAwayTeamPlayer1ISO: String,
    val eventAwayTeamPlayer2ISO: String,

    val isOdinarsOnly: Boolean,
    val isOdinarsOnlyStat: Boolean,
    val statEventName: String?,

    val sortNumber: Int?,

    val main: List<LineScoreboardOutcomeDTO>,
    val ext: List<LineScoreboardOutcomeDTO>,
    val depends: List<LineScoreboardDependsDTO>
)
