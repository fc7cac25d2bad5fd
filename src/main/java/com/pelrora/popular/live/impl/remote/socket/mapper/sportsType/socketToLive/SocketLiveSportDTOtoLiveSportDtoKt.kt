/*
 * Converts a socket sport tree (sport, then championships, then events) into the matching live DTO
 * tree, passing one map of unapplied outcome template groups down every level. Only the event
 * level uses that map: each event takes the inner map stored under its key's value. The sport,
 * championship and event mappers copy their other fields unchanged. A null championship or event
 * map stays null, and mapValues keeps the original keys at each level.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.socketToLive

import com.pelrora.live.impl.data.dto.LiveChampionshipDTO
import com.pelrora.live.impl.data.dto.LiveChampionshipsDTO
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.live.impl.data.dto.LiveEventsDTO
import com.pelrora.live.impl.data.dto.LiveSportDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveChampionshipDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveChampionshipsDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventsDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportDTO
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

/**
 * Entry point of the chain: only champs is converted, and the full outcome map is handed down
 * whole.
 */
fun SocketLiveSportDTO.toLiveSportDTO(
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>
) = LiveSportDTO(
    id = id,
    name = name,
    orderPop = orderPop,
    champs = champs.toLiveChampionshipsDTO(unAppliedOutcomes)
)

/**
 * A null value gives a null result instead of an empty map; each championship gets the same
 * outcome map.
 */
fun SocketLiveChampionshipsDTO.toLiveChampionshipsDTO(
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>
) = LiveChampionshipsDTO(
    value = value?.mapValues {
        (_, championship) -> championship.toLiveChampionshipDTO(unAppliedOutcomes)
    }
)

/**
 * unAppliedOutcomes is not read here, only forwarded to the events.
 */
fun SocketLiveChampionshipDTO.toLiveChampionshipDTO(
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>
) = LiveChampionshipDTO(
    idCh = idCh,
    name = name,
    cnCh = cnCh,
    events = events.toLiveEventsDTO(unAppliedOutcomes),
    typeCh = typeCh,
    order = order,
    isTest = isTest
)

/**
 * Example: an event whose key has value 42 gets unAppliedOutcomes[42]; if 42 has no entry, that
 * event's main is an empty map, never null.
 */
fun SocketLiveEventsDTO.toLiveEventsDTO(
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>
) = LiveEventsDTO(
    value = value?.mapValues { (eventId, event) ->
        // Outcomes not yet applied are keyed by the raw event id
        event.toLiveEventDTO(unAppliedOutcomes[eventId.value] ?: emptyMap())
    }
)

/**
 * Every field is copied one to one except main, which is filled from unAppliedMains.
 */
fun SocketLiveEventDTO.toLiveEventDTO(
    unAppliedMains: Map<TemplateId, TemplateGroup>
) = LiveEventDTO(
    id = id,
    idEvMM = idEvMM,
    idChMM = idChMM,
    firstTeamFlag = firstTeamFlag,
    secondTeamFlag = secondTeamFlag,
    scEv = scEv,
    scoreEv = scoreEv,
    scAddEv = scAddEv,
    stEv = stEv,
    statLink = statLink,
    nameHt = nameHt,
    nameAt = nameAt,
    idHt = idHt,
    idAt = idAt,
    cnCh = cnCh,
    numSort = numSort,
    dateEvInUnixEpochSeconds = dateEvInUnixEpochSeconds,
    nameStat = nameStat,
    order = order,
    md = md,
    isDep = isDep,
    main = unAppliedMains,
    commentEv = commentEv,
    minAdd = minAdd,
    tvEv = tvEv,
    betNum = betNum,
    odinarsOnly = odinarsOnly,
    cntExtAdd = cntExtAdd,
    eventStatusCode = eventStatusCode,
    stopMin = stopMin,
    timeName = timeName,
    minutes = minutes,
    timeTypeFl = timeTypeFl,
    timeType = timeType,
    timeMinutesMd = timeMinutesMd,
    modifyMin = modifyMin,
    videoType = videoType,
    videoUrl = videoUrl,
    currentGives = currentGives,
    mainEventMatrix = mainEventMatrix,
    scoreInter = scoreInter,
    scoreDop = scoreDop,
    isLiveStream = isLiveStream
)
