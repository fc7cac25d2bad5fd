/*
 * Folds an incremental socket snapshot of live sports into the stored live tree, level by level:
 * sports map, then sport, then championship, then event. Each level keeps stored values wherever
 * the socket field is null. Socket entries that have no stored counterpart are converted with the
 * socketToLive mappers. Pending outcome groups in unAppliedOutcomes are keyed by event id, and the
 * event level reports each id it consumes through removeUnAppliedOutcomes. Event updates are
 * filtered by md, unless the socket event carries mt.
 */
package com.pelrora.popular.live.impl.remote.socket.merger.sportsType

import com.pelrora.line.impl.data.repositories2.merger.mergeWithDifferentTypes
import com.pelrora.line.impl.data.repositories2.merger.mergeNTime
import com.pelrora.live.impl.data.dto.LiveChampionshipDTO
import com.pelrora.live.impl.data.dto.LiveEventDTO
import com.pelrora.live.impl.data.dto.LiveSportDTO
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveChampionshipDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveEventDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportDTO
import com.pelrora.popular.live.impl.remote.socket.data.sportsType.SocketLiveSportsMapDTO
import com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.socketToLive.toLiveChampionshipDTO
import com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.socketToLive.toLiveEventDTO
import com.pelrora.popular.live.impl.remote.socket.mapper.sportsType.socketToLive.toLiveSportDTO
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

/**
 * Merges the socket sports map into this one and returns a new copy. The sport entries go through
 * mergeWithDifferentTypes. The update's md is combined with the stored nTime by mergeNTime.
 */
fun LiveSportsMapDTO.mergeSocketLiveSportsMapDTO(
    newValue: SocketLiveSportsMapDTO,
    md: Int?,
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>,
    removeUnAppliedOutcomes: (Int) -> Unit
): LiveSportsMapDTO {
    // The first lambda merges a socket sport into a stored sport, and the second converts a
    // socket-only sport. Unlike the champs and events levels below, neither the stored nor the
    // socket sports value is null-checked here.
    val newSportsValue = sports.value.mergeWithDifferentTypes(
        newValue.sports.value,
        { old, new -> old.mergeSocketLiveSportDTO(new, unAppliedOutcomes, removeUnAppliedOutcomes) },
        { it.toLiveSportDTO(unAppliedOutcomes) }
    )
    return copy(
        sports = sports.copy(value = newSportsValue),
        nTime = mergeNTime(oldValue = nTime, newValue = md)
    )
}

/**
 * Takes name and orderPop from the socket when they are non-null. A null socket champs value
 * leaves the stored championships untouched, so an update that only renames a sport keeps all its
 * championships.
 */
fun LiveSportDTO.mergeSocketLiveSportDTO(
    newValue: SocketLiveSportDTO,
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>,
    removeUnAppliedOutcomes: (Int) -> Unit
): LiveSportDTO {
    val newChamps = newValue.champs.value
    val oldChamps = champs.value
    return copy(
        name = newValue.name ?: name,
        orderPop = newValue.orderPop ?: orderPop,
        champs = if (newChamps == null) {
            champs
        } else {
            champs.copy(
                value = if (oldChamps == null) {
                    // No stored championships exist yet, so each socket championship is converted
                    // whole. The converter gets the full pending-outcome map, and
                    // removeUnAppliedOutcomes is not invoked at this level.
                    newChamps.mapValues { it.value.toLiveChampionshipDTO(unAppliedOutcomes) }
                } else {
                    oldChamps.mergeWithDifferentTypes(
                        newChamps,
                        { old, new -> old.mergeSocketLiveChampionshipDTO(new, unAppliedOutcomes, removeUnAppliedOutcomes) },
                        { it.toLiveChampionshipDTO(unAppliedOutcomes) }
                    )
                }
            )
        }
    )
}

/**
 * Same pattern as the sport level, for name, cnCh, typeCh and order. Events are the level where
 * pending outcomes are attached to new events and then reported as consumed.
 */
fun LiveChampionshipDTO.mergeSocketLiveChampionshipDTO(
    newValue: SocketLiveChampionshipDTO,
    unAppliedOutcomes: Map<Int, Map<TemplateId, TemplateGroup>>,
    removeUnAppliedOutcomes: (Int) -> Unit
): LiveChampionshipDTO {
    val newEvents = newValue.events.value
    val oldEvents = events.value
    return copy(
        name = newValue.name ?: name,
        cnCh = newValue.cnCh ?: cnCh,
        events = if (newEvents == null) {
            events
        } else {
            events.copy(
                value = if (oldEvents == null) {
                    // Every socket event is new here, so each one picks up its pending outcomes by
                    // event id. For example, if the event id is 42 and unAppliedOutcomes holds an
                    // entry under 42, that entry goes into toLiveEventDTO and then
                    // removeUnAppliedOutcomes(42) is called. An id with no pending entry gets an
                    // empty map.
                    newEvents.mapValues { entry ->
                        val eventId = entry.key.value
                        val outcomes = unAppliedOutcomes[eventId] ?: emptyMap()
                        // The outcomes were read into a local before the callback runs. So the
                        // converted event still receives them, whatever the callback does to the
                        // storage behind unAppliedOutcomes.
                        removeUnAppliedOutcomes(eventId)
                        entry.value.toLiveEventDTO(outcomes)
                    }
                } else {
                    oldEvents.mergeWithDifferentTypes(
                        newEvents,
                        LiveEventDTO::mergeSocketLiveEventDTO,
                        {
                            // Same lookup-then-remove sequence as the branch above, applied to the
                            // socket-only events.
                            val eventId = it.id.value
                            val outcomes = unAppliedOutcomes[eventId] ?: emptyMap()
                            removeUnAppliedOutcomes(eventId)
                            it.toLiveEventDTO(outcomes)
                        }
                    )
                }
            )
        },
        typeCh = newValue.typeCh ?: typeCh,
        order = newValue.order ?: order
    )
}

/**
 * Returns the stored event updated with every non-null socket field. Because null means
 * "unchanged", this path can never reset a field to null.
 */
fun LiveEventDTO.mergeSocketLiveEventDTO(
    newLiveEventFromSocket: SocketLiveEventDTO
): LiveEventDTO {
    // events with different ids are never merged
    if (id != newLiveEventFromSocket.id) return this

    // An event carrying mt takes a separate path. That path skips the md staleness check below and
    // never writes md.
    if (isLiveEventFromSocketHaveSpecificForm(newLiveEventFromSocket)) {
        return mergeWithSpecificLiveEventFromSocketForm(
            oldEvent = this,
            newLiveEventFromSocket = newLiveEventFromSocket
        )
    }

    // ignore the update when the stored event already has a greater md
    val oldMd = md
    // Only a strictly greater stored md rejects the update. For example, stored 10 and socket 9
    // keeps the stored event, while stored 10 and socket 10 applies the update. If either value is
    // null, the update is always applied.
    val newMd = newLiveEventFromSocket.md
    if (oldMd != null && newMd != null && oldMd > newMd) return this

    // md itself is copied from the socket when present. A later update with a smaller md will
    // therefore be rejected by the check above.
    return copy(
        idEvMM = newLiveEventFromSocket.idEvMM ?: idEvMM,
        idChMM = newLiveEventFromSocket.idChMM ?: idChMM,
        firstTeamFlag = newLiveEventFromSocket.firstTeamFlag ?: firstTeamFlag,
        secondTeamFlag = newLiveEventFromSocket.secondTeamFlag ?: secondTeamFlag,
        scEv = newLiveEventFromSocket.scEv ?: scEv,
        scoreEv = newLiveEventFromSocket.scoreEv ?: scoreEv,
        scAddEv = newLiveEventFromSocket.scAddEv ?: scAddEv,
        stEv = newLiveEventFromSocket.stEv ?: stEv,
        statLink = newLiveEventFromSocket.statLink ?: statLink,
        nameHt = newLiveEventFromSocket.nameHt ?: nameHt,
        nameAt = newLiveEventFromSocket.nameAt ?: nameAt,
        idHt = newLiveEventFromSocket.idHt ?: idHt,
        idAt = newLiveEventFromSocket.idAt ?: idAt,
        cnCh = newLiveEventFromSocket.cnCh ?: cnCh,
        numSort = newLiveEventFromSocket.numSort ?: numSort,
        dateEvInUnixEpochSeconds = newLiveEventFromSocket.dateEvInUnixEpochSeconds ?: dateEvInUnixEpochSeconds,
        nameStat = newLiveEventFromSocket.nameStat ?: nameStat,
        order = newLiveEventFromSocket.order ?: order,
        md = newLiveEventFromSocket.md ?: md,
        isDep = newLiveEventFromSocket.isDep ?: isDep,
        commentEv = newLiveEventFromSocket.commentEv ?: commentEv,
        minAdd = newLiveEventFromSocket.minAdd ?: minAdd,
        tvEv = newLiveEventFromSocket.tvEv ?: tvEv,
        betNum = newLiveEventFromSocket.betNum ?: betNum,
        odinarsOnly = newLiveEventFromSocket.odinarsOnly ?: odinarsOnly,
        cntExtAdd = newLiveEventFromSocket.cntExtAdd ?: cntExtAdd,
        eventStatusCode = newLiveEventFromSocket.eventStatusCode ?: eventStatusCode,
        stopMin = newLiveEventFromSocket.stopMin ?: stopMin,
        timeName = newLiveEventFromSocket.timeName ?: timeName,
        minutes = newLiveEventFromSocket.minutes ?: minutes,
        timeTypeFl = newLiveEventFromSocket.timeTypeFl ?: timeTypeFl,
        timeType = newLiveEventFromSocket.timeType ?: timeType,
        timeMinutesMd = newLiveEventFromSocket.timeMinutesMd ?: timeMinutesMd,
        modifyMin = newLiveEventFromSocket.modifyMin ?: modifyMin,
        videoType = newLiveEventFromSocket.videoType ?: videoType,
        videoUrl = newLiveEventFromSocket.videoUrl ?: videoUrl,
        currentGives = newLiveEventFromSocket.currentGives ?: currentGives,
        mainEventMatrix = newLiveEventFromSocket.mainEventMatrix ?: mainEventMatrix,
        scoreInter = newLiveEventFromSocket.scoreInter ?: scoreInter,
        scoreDop = newLiveEventFromSocket.scoreDop ?: scoreDop,
        isLiveStream = newLiveEventFromSocket.isLiveStream ?: isLiveStream,
    )
}

/**
 * The specific form is identified solely by a non-null mt. The value of mt is not otherwise read.
 */
private fun isLiveEventFromSocketHaveSpecificForm(
    liveEventFromSocket: SocketLiveEventDTO
): Boolean {
    return liveEventFromSocket.mt != null
}

/**
 * Field-by-field merge matching the main path, except that md is left as stored. It is reached
 * only after the caller's own id check.
 */
private fun mergeWithSpecificLiveEventFromSocketForm(
    oldEvent: LiveEventDTO,
    newLiveEventFromSocket: SocketLiveEventDTO
): LiveEventDTO {
    // Returns the stored event unchanged when the ids differ, so calling this directly still
    // cannot mix two events.
    if (oldEvent.id != newLiveEventFromSocket.id) return oldEvent
    return oldEvent.copy(
        idEvMM = newLiveEventFromSocket.idEvMM ?: oldEvent.idEvMM,
        idChMM = newLiveEventFromSocket.idChMM ?: oldEvent.idChMM,
        firstTeamFlag = newLiveEventFromSocket.firstTeamFlag ?: oldEvent.firstTeamFlag,
        secondTeamFlag = newLiveEventFromSocket.secondTeamFlag ?: oldEvent.secondTeamFlag,
        scEv = newLiveEventFromSocket.scEv ?: oldEvent.scEv,
        scoreEv = newLiveEventFromSocket.scoreEv ?: oldEvent.scoreEv,
        scAddEv = newLiveEventFromSocket.scAddEv ?: oldEvent.scAddEv,
        stEv = newLiveEventFromSocket.stEv ?: oldEvent.stEv,
        statLink = newLiveEventFromSocket.statLink ?: oldEvent.statLink,
        nameHt = newLiveEventFromSocket.nameHt ?: oldEvent.nameHt,
        nameAt = newLiveEventFromSocket.nameAt ?: oldEvent.nameAt,
        idHt = newLiveEventFromSocket.idHt ?: oldEvent.idHt,
        idAt = newLiveEventFromSocket.idAt ?: oldEvent.idAt,
        cnCh = newLiveEventFromSocket.cnCh ?: oldEvent.cnCh,
        numSort = newLiveEventFromSocket.numSort ?: oldEvent.numSort,
        dateEvInUnixEpochSeconds = newLiveEventFromSocket.dateEvInUnixEpochSeconds
            ?: oldEvent.dateEvInUnixEpochSeconds,
        nameStat = newLiveEventFromSocket.nameStat ?: oldEvent.nameStat,
        order = newLiveEventFromSocket.order ?: oldEvent.order,
        isDep = newLiveEventFromSocket.isDep ?: oldEvent.isDep,
        commentEv = newLiveEventFromSocket.commentEv ?: oldEvent.commentEv,
        minAdd = newLiveEventFromSocket.minAdd ?: oldEvent.minAdd,
        tvEv = newLiveEventFromSocket.tvEv ?: oldEvent.tvEv,
        betNum = newLiveEventFromSocket.betNum ?: oldEvent.betNum,
        odinarsOnly = newLiveEventFromSocket.odinarsOnly ?: oldEvent.odinarsOnly,
        cntExtAdd = newLiveEventFromSocket.cntExtAdd ?: oldEvent.cntExtAdd,
        eventStatusCode = newLiveEventFromSocket.eventStatusCode ?: oldEvent.eventStatusCode,
        stopMin = newLiveEventFromSocket.stopMin ?: oldEvent.stopMin,
        timeName = newLiveEventFromSocket.timeName ?: oldEvent.timeName,
        minutes = newLiveEventFromSocket.minutes ?: oldEvent.minutes,
        timeTypeFl = newLiveEventFromSocket.timeTypeFl ?: oldEvent.timeTypeFl,
        timeType = newLiveEventFromSocket.timeType ?: oldEvent.timeType,
        timeMinutesMd = newLiveEventFromSocket.timeMinutesMd ?: oldEvent.timeMinutesMd,
        modifyMin = newLiveEventFromSocket.modifyMin ?: oldEvent.modifyMin,
        videoType = newLiveEventFromSocket.videoType ?: oldEvent.videoType,
        videoUrl = newLiveEventFromSocket.videoUrl ?: oldEvent.videoUrl,
        currentGives = newLiveEventFromSocket.currentGives ?: oldEvent.currentGives,
        mainEventMatrix = newLiveEventFromSocket.mainEventMatrix ?: oldEvent.mainEventMatrix,
        scoreInter = newLiveEventFromSocket.scoreInter ?: oldEvent.scoreInter,
        scoreDop = newLiveEventFromSocket.scoreDop ?: oldEvent.scoreDop,
        isLiveStream = newLiveEventFromSocket.isLiveStream ?: oldEvent.isLiveStream,
    )
}
