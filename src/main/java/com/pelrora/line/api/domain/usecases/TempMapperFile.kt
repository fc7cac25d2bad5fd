/*
 * Converts line DTOs (sports, their championships and their events) into domain models at three
 * depths, and formats event start times against the app clock. Each SportsMapDTO entry point maps
 * every sport. The deeper variants go on to map each championship and event, passing the same
 * filter, templates, display flags, time zone and clock down the chain. Results are keyed by id; a
 * championship id embeds its sport id and an event id embeds its championship id.
 * getCurrentStartedTime relies on toKotlinXTimeZone and toFormattedString to build the displayed
 * date parts, and toLocalDateTimeWithPattern reads a string back by the same pattern letters.
 */
package com.pelrora.line.api.domain.usecases

import com.pelrora.clock.api.domain.repositories.AppClockRepository
import com.pelrora.line.api.domain.models.Championship
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.Championships
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.Sport
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.event.TimeRange
import com.pelrora.line.impl.data.dto.ChampionshipDTO
import com.pelrora.line.impl.data.dto.EventDTO
import com.pelrora.line.impl.data.dto.SportDTO
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.live.api.domain.mappers.outcome.createOutcomeGroups
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.KfDisplayType
import com.pelrora.templates.api.domain.models.Templates

import kotlin.math.abs
import kotlin.math.pow

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toLocalDateTime

/**
 * Shallowest mapping: sports only, with championships left null. associateBy keeps the last sport
 * when two share an id.
 */
fun SportsMapDTO.toOnlySportsDomain(): LineSports {
    val sports = sports.value.values.map { sportDto -> sportDto.toOnlySportDomain() }
    return LineSports(value = sports.associateBy { it.id })
}

/**
 * Maps sports with their championships and event counts for filterByTime, but leaves every
 * championship's events null.
 */
fun SportsMapDTO.toOnlySportsWithChampsDomain(filterByTime: FilterByTime): LineSports {
    val sports =
        sports.value.values.map { sportDto -> sportDto.toOnlyChampsDomain(filterByTime) }
    return LineSports(value = sports.associateBy { it.id })
}

/**
 * Full mapping down to events. filterByTime is used at championship level, and the templates,
 * bet-number flag, time zone, display type and clock reach every event.
 */
fun SportsMapDTO.toDomain(
    filterByTime: FilterByTime,
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    appClockRepository: AppClockRepository
): LineSports {
    val sports =
        sports.value.values.map { sportDto ->
            sportDto.toDomain(
                filterByTime,
                templates,
                isShowBetNumber,
                timeZone,
                kfDisplayType,
                appClockRepository
            )
        }
    return LineSports(value = sports.associateBy { it.id })
}

/**
 * A missing name becomes an empty string, and a missing orderPop becomes the largest Int.
 */
private fun SportDTO.toOnlySportDomain(): Sport {
    val sportIdDomain = SportId(value = id.value)
    return Sport(
        id = sportIdDomain,
        name = name ?: "",
        orderPop = orderPop ?: Int.MAX_VALUE,
        championships = null
    )
}

private fun SportDTO.toDomain(
    filterByTime: FilterByTime,
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    appClockRepository: AppClockRepository
): Sport {
    val sportIdDomain = SportId(value = id.value)
    // championships stays null, not an empty Championships, when the DTO has no championship map.
    return Sport(
        id = sportIdDomain,
        name = name ?: "",
        orderPop = orderPop ?: Int.MAX_VALUE,
        championships =
            champs.value
                ?.values
                ?.map { champDto ->
                    champDto.toDomain(
                        sportIdDomain,
                        filterByTime,
                        templates,
                        isShowBetNumber,
                        timeZone,
                        kfDisplayType,
                        appClockRepository
                    )
                }?.associateBy { it.id }
                ?.let { Championships(value = it) }
    )
}

/**
 * Uses the same defaults as toOnlySportDomain, but championships come from toOnlyChampsDomain, so
 * their events stay null.
 */
private fun SportDTO.toOnlyChampsDomain(filterByTime: FilterByTime): Sport{
    val sportIdDomain = SportId(value = id.value)
    return Sport(
        id = sportIdDomain,
        name = name ?: "",
        orderPop = orderPop ?: Int.MAX_VALUE,
        championships = champs.value?.values?.map { champDto -> champDto.toOnlyChampsDomain(sportIdDomain, filterByTime) }
            ?.associateBy { it.id }?.let {
                Championships(value = it) })
}

private fun ChampionshipDTO.toOnlyChampsDomain(
    sportIdDomain: SportId,
    byTime: FilterByTime
): Championship {
    val champId = ChampionshipId(sportId = sportIdDomain, value = idCh.value)
    // eventCount choice: FilterByTime.ALL uses the total colCh, and any other filter looks up cols
    // by the filter's value. A missing map or key gives 0.
    val colCh = if (byTime == FilterByTime.ALL) {
        colCh ?: 0
    } else {
        cols?.get(byTime.value) ?: 0
    }
    // isFuture is true only for the value 1. A null order or cnCh falls back to Int.MIN_VALUE, and
    // a null nextEv falls back to 0.
    return Championship(
        id = champId,
        name = name ?: "",
        order = order ?: Int.MIN_VALUE,
        cnCh = cnCh ?: Int.MIN_VALUE,
        isFuture = isFuture == 1,
        nextEventStartDateInUnixEpochSeconds = nextEv ?: 0L,
        cols = cols ?: mapOf(),
        orderType = orderType,
        typeCh = typeCh,
        isTest = isTest,
        eventCount = colCh,
        events = null,
    )
}

private fun ChampionshipDTO.toDomain(
    sportIdDomain: SportId,
    byTime: FilterByTime,
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    appClockRepository: AppClockRepository
): Championship {
    val championshipId =
        ChampionshipId(sportId = sportIdDomain, value = idCh.value)
    // Uses the same event-count choice as toOnlyChampsDomain, so both mapping depths report equal
    // counts for one filter.
    val colCh = if (byTime == FilterByTime.ALL) {
        colCh ?: 0
    } else {
        cols?.get(byTime.value) ?: 0
    }
    // Events are mapped with this championship's id, so each EventId carries it. Duplicate event
    // ids keep the last one, and a missing event map leaves events null.
    return Championship(
        id = championshipId,
        name = name ?: "",
        order = order ?: Int.MIN_VALUE,
        cnCh = cnCh ?: Int.MIN_VALUE,
        isFuture = isFuture == 1,
        nextEventStartDateInUnixEpochSeconds = nextEv ?: 0L,
        cols = cols ?: mapOf(),
        orderType = orderType,
        typeCh = typeCh,
        isTest = isTest,
        eventCount = colCh,
        events =
        events.value
                ?.values
                ?.map { it.toDomain(championshipId, templates, isShowBetNumber, timeZone, kfDisplayType, appClockRepository) }
                ?.associateBy { it.id }
                ?.let { Events(value = it) },
    )
}

private fun EventDTO.toDomain(
    championshipId: ChampionshipId,
    templates: Templates,
    isShowBetNumber: Boolean,
    timeZone: AppTimeZone,
    kfDisplayType: KfDisplayType,
    appClockRepository: AppClockRepository
): Event {
    val eventId = EventId(championshipId = championshipId, value = id.value)
    // A null odinarsOnly counts as false. The same flag is also passed to createOutcomeGroups.
    val isOdinarsOnly = odinarsOnly?.let { it == 1 } ?: false
    // betNumber is kept only when isShowBetNumber is set. startedTime is worked out once here from
    // the clock value read during mapping, so it does not change afterwards. A null date gives 0
    // seconds but an Empty startedTime.
    return Event(
        id = eventId,
        idEvMM = idEvMM,
        idChMM = idChMM,
        isDep = isDep == 1,
        homeTeamName = nameHt ?: "",
        awayTeamName = nameAt ?: "",
        statName = nameStat ?: "",
        dateInUnixEpochSeconds = dateEvInUnixEpochSeconds ?: 0L,
        extraOutcomeCount = cntExtAdd ?: 0,
        outcomeGroups = main.createOutcomeGroups(eventId, templates, kfDisplayType, isOdinarsOnly),
        betNumber = if (isShowBetNumber) betNum else null,
        isOdinarsOnly = isOdinarsOnly,
        willBeInLive = isLive,
        comment = commentEv ?: "",
        broadcastLocation = tvEv ?: "",
        startedTime = getCurrentStartedTime(
            timeZone = timeZone,
            appClockRepository = appClockRepository,
            dateInUnixEpochSeconds = dateEvInUnixEpochSeconds
        ),
        numSort = numSort ?: Long.MIN_VALUE,
        order = order ?: Long.MIN_VALUE,
        cnCh = cnCh ?: Long.MIN_VALUE,
        homeTeamFlag = firstTeamFlag ?: "",
        awayTeamFlag = secondTeamFlag ?: ""
    )
}

/**
 * Classifies an event start against the current app clock and splits the event time into
 * zero-padded text parts. Both times are converted to local date-times in the chosen fixed-offset
 * zone first, so the day comparison follows that zone.
 */
fun getCurrentStartedTime(
    timeZone: AppTimeZone,
    appClockRepository: AppClockRepository,
    dateInUnixEpochSeconds: Long?
): StartedTime {
    // With no date the result is StartedTime.Empty rather than a time at epoch zero.
    if (dateInUnixEpochSeconds == null) return StartedTime.Empty

    val tz = timeZone.toKotlinXTimeZone()
    val eventTime = Instant.fromEpochSeconds(dateInUnixEpochSeconds).toLocalDateTime(tz)
    val currentDate =
        Instant.fromEpochSeconds(appClockRepository.getAppClock().unixEpochSeconds).toLocalDateTime(tz)

    val isMonthAndYearSame =
        eventTime.year == currentDate.year && eventTime.month == currentDate.month
    // TODAY needs the same year, month and day. TOMORROW needs the same year and month with the
    // event day one greater, for example an event on the 15th seen on the 14th.
    val isDefinitelyToday =
        isMonthAndYearSame && abs(eventTime.dayOfMonth - currentDate.dayOfMonth) == 0
    val isTomorrow = isMonthAndYearSame && (eventTime.dayOfMonth - currentDate.dayOfMonth) == 1
    val timeRange =
        when {
            isDefinitelyToday -> TimeRange.TODAY
            isTomorrow -> TimeRange.TOMORROW
            else -> TimeRange.OTHER
        }
    // toFormattedString pads or cuts each part to its pattern length. 'hh' reads the 0–23 hour, so
    // 14:05 gives "14" and "05".
    val dateStr = eventTime.toFormattedString("dd")
    val monthStr = eventTime.toFormattedString("MM")
    val yearStr = eventTime.toFormattedString("yyyy")
    val hoursStr = eventTime.toFormattedString("hh")
    val minuteStr = eventTime.toFormattedString("mm")

    return StartedTime.Time(
        timeRange,
        dd = dateStr,
        MM = monthStr,
        yyyy = yearStr,
        hoursStr,
        minuteStr,
        dateInUnixEpochSeconds = dateInUnixEpochSeconds
    )
}

/**
 * Writes each pattern letter as one decimal digit of its field, so a run of n letters gives the
 * field's lowest n digits, zero-padded. Any other character is copied as it is.
 */
fun LocalDateTime.toFormattedString(pattern: String): String {
    val builder = StringBuilder()
    val digitPlaceCounter = hashMapOf<Char, Int>()
    // Walks the pattern from the end so each letter picks digits from the lowest place upwards
    for (chr in pattern.reversed()) {
        val value =
            when (chr) {
                'y' -> year
                'M' -> monthNumber
                'd' -> dayOfMonth
                'h' -> hour
                'm' -> minute
                's' -> second
                else -> {
                    builder.append(chr)
                    continue
                }
            }
        // digitIdx is the place this letter takes next, 0 for units and 1 for tens. Example: month
        // 3 with "MM" yields 3 then 0, which reverse to "03". Year 2024 with "yy" yields 4 then 2,
        // giving "24".
        val digitIdx = digitPlaceCounter.getOrElse(chr) { 0 }

        val digit =
            (value / 10.0.pow(digitIdx)).toInt() % 10

        // Infix calls share one precedence and group left to right, so this reads ((digit xor 0xa)
        // and (-digit or digit)) shr 31 and 0xa. For a digit from 0 to 9, digit xor 0xa is
        // non-negative, so the and-result is non-negative, shr 31 gives 0, and the digit is
        // appended unchanged.
        builder.append(digit + ((digit xor 0xa) and (-digit or digit) shr 31 and 0xa))
        digitPlaceCounter[chr] = digitIdx + 1
    }
    // Characters were built from the end, so reversing restores pattern order, literal characters
    // included.
    return builder.reversed().toString()
}

/**
 * Collects the character at each position where the pattern has y, M, d, h, m or s, then joins
 * each field's characters and parses them as a number. A field with no characters or non-numeric
 * ones becomes 0. This string must be at least as long as the pattern, since every pattern index
 * is read from it.
 */
fun String.toLocalDateTimeWithPattern(pattern: String): LocalDateTime {
    // Шаг 1: Создаем списки для каждого времени
    val years = mutableListOf<Char>()
    val months = mutableListOf<Char>()
    val days = mutableListOf<Char>()
    val hours = mutableListOf<Char>()
    val minutes = mutableListOf<Char>()
    val seconds = mutableListOf<Char>()

    // Шаг 2: Парсим строку на основании шаблона и добавляем соответствующие символы в списки
    for (i in pattern.indices) {
        // Letters need not be adjacent, and other pattern characters just skip their position. For
        // example, "dd.MM" on "07.03" gives day 7 and month 3.
        when (pattern[i]) {
            'y' -> years.add(this[i])
            'M' -> months.add(this[i])
            'd' -> days.add(this[i])
            'h' -> hours.add(this[i])
            'm' -> minutes.add(this[i])
            's' -> seconds.add(this[i])
            else -> continue
        }
    }

    // Шаг 3: Преобразуем списки символов в строки, а потом в числа и создаем LocalDateTime объект
    return LocalDateTime(
        year = years.joinToString("").toIntOrNull() ?: 0,
        monthNumber = months.joinToString("").toIntOrNull() ?: 0,
        dayOfMonth = days.joinToString("").toIntOrNull() ?: 0,
        hour = hours.joinToString("").toIntOrNull() ?: 0,
        minute = minutes.joinToString("").toIntOrNull() ?: 0,
        second = seconds.joinToString("").toIntOrNull() ?: 0
    )
}

/**
 * Maps each app zone to a fixed UTC offset, so no daylight-saving changes apply. With no else
 * branch, a new AppTimeZone constant must be mapped here before this compiles.
 */
fun AppTimeZone.toKotlinXTimeZone(): TimeZone =
    when (this) {
        AppTimeZone.MinusTwelve -> FixedOffsetTimeZone(UtcOffset(hours = -12))
        AppTimeZone.MinusEleven -> FixedOffsetTimeZone(UtcOffset(hours = -11))
        AppTimeZone.MinusTen -> FixedOffsetTimeZone(UtcOffset(hours = -10))
        AppTimeZone.MinusNine -> FixedOffsetTimeZone(UtcOffset(hours = -9))
        AppTimeZone.MinusEight -> FixedOffsetTimeZone(UtcOffset(hours = -8))
        AppTimeZone.MinusSix -> FixedOffsetTimeZone(UtcOffset(hours = -6))
        AppTimeZone.MinusFive -> FixedOffsetTimeZone(UtcOffset(hours = -5))
        AppTimeZone.MinusFour -> FixedOffsetTimeZone(UtcOffset(hours = -4))
        // UtcOffset needs hours and minutes of the same sign, so minus three and a half hours is
        // written as -3 hours and -30 minutes.
        AppTimeZone.MinusThreeAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = -3, minutes = -30))
        AppTimeZone.MinusTwo -> FixedOffsetTimeZone(UtcOffset(hours = -2))
        AppTimeZone.MinusOne -> FixedOffsetTimeZone(UtcOffset(hours = -1))
        AppTimeZone.Utc -> TimeZone.UTC
        AppTimeZone.PlusOne -> FixedOffsetTimeZone(UtcOffset(hours = 1))
        AppTimeZone.PlusTwo -> FixedOffsetTimeZone(UtcOffset(hours = 2))
        AppTimeZone.PlusThree -> FixedOffsetTimeZone(UtcOffset(hours = 3))
        // Positive half- and three-quarter-hour offsets use positive minutes alongside positive
        // hours, matching the sign rule above.
        AppTimeZone.PlusThreeAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 3, minutes = 30))
        AppTimeZone.PlusFour -> FixedOffsetTimeZone(UtcOffset(hours = 4))
        AppTimeZone.PlusFourAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 4, minutes = 30))
        AppTimeZone.PlusFive -> FixedOffsetTimeZone(UtcOffset(hours = 5))
        AppTimeZone.PlusFiveAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 5, minutes = 30))
        AppTimeZone.PlusFiveAndFortyFive -> FixedOffsetTimeZone(UtcOffset(hours = 5, minutes = 45))
        AppTimeZone.PlusSix -> FixedOffsetTimeZone(UtcOffset(hours = 6))
        AppTimeZone.PlusSixAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 6, minutes = 30))
        AppTimeZone.PlusSeven -> FixedOffsetTimeZone(UtcOffset(hours = 7))
        AppTimeZone.PlusEight -> FixedOffsetTimeZone(UtcOffset(hours = 8))
        AppTimeZone.PlusEightAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 8, minutes = 30))
        AppTimeZone.PlusEightAndFortyFive -> FixedOffsetTimeZone(UtcOffset(hours = 8, minutes = 45))
        AppTimeZone.PlusNine -> FixedOffsetTimeZone(UtcOffset(hours = 9))
        AppTimeZone.PlusNineAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 9, minutes = 30))
        AppTimeZone.PlusTen -> FixedOffsetTimeZone(UtcOffset(hours = 10))
        AppTimeZone.PlusTenAndHalf -> FixedOffsetTimeZone(UtcOffset(hours = 10, minutes = 30))
        AppTimeZone.PlusEleven -> FixedOffsetTimeZone(UtcOffset(hours = 11))
        AppTimeZone.PlusTwelve -> FixedOffsetTimeZone(UtcOffset(hours = 12))
        AppTimeZone.PlusTwelveAndFortyFive -> FixedOffsetTimeZone(UtcOffset(hours = 12, minutes = 45))
        AppTimeZone.PlusThirteen -> FixedOffsetTimeZone(UtcOffset(hours = 13))
        AppTimeZone.PlusFourteen -> FixedOffsetTimeZone(UtcOffset(hours = 14))
    }
