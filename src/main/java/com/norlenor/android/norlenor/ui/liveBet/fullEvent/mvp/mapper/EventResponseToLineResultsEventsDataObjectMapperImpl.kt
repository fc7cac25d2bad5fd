/*
 * Builds one LineResultsEventsDataObject from a network EventResponse plus optional championship,
 * sport, live-stat and sport-settings data. Most fields are copied across unchanged. A few are
 * derived: the main bet list from mainDops, the full bet map, two boolean flags from integer
 * codes, and the grouped team names and flags, which get non-null defaults. The result starts with
 * live_stat = null, and updateLiveStat applies the given live stat as the final step.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.dataClasses.TeamsFlags
import com.norlenor.android.norlenor.dataClasses.TeamsNames
import com.norlenor.android.norlenor.dataClasses.updateLiveStat
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportSettings
import com.norlenor.android.norlenor.network.response.toEventMatrixResponse
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import javax.inject.Inject

/**
 * Holds no state and has an empty injected constructor, so one instance can map any number of
 * events independently.
 */
class EventResponseToLineResultsEventsDataObjectMapperImpl @Inject constructor(
): IEventResponseToLineResultsEventsDataObjectMapper{
    /**
     * The status is written into both status and eventStatus. The mainList is built by passing
     * mainDops, with isMain = true and the event id, through getListExtBlockFromMain, then through
     * getListResultBetMapInExtFromExtBlock. fullBets is computed only when isFullEvent is true and
     * is null otherwise. isLive and isOnline are true only for the value 1, so 0 or null gives
     * false. When champ or sport is null, id_ch, type_ch and idSport become null. In TeamsFlags, a
     * null team id becomes -1 and a null name or flag becomes "". The home ISO comes from iso_f
     * and the away ISO from iso_s. eventMatrix is converted only when it is present.
     */
    override fun map(
        eventResponse: EventResponse,
        champ: ChampionshipResponse?,
        sport: SportResponse?,
        isFullEvent: Boolean,
        liveStat: LiveStatResponse?,
        isDependEvent: Boolean,
        sportSettings: SportSettings?,
    ): LineResultsEventsDataObject =
        LineResultsEventsDataObject(
            idEvent = eventResponse.idEvent,
            dep_id_ev = eventResponse.dep_id_ev,
            scoreEvent = eventResponse.scoreEvent,
            status = eventResponse.status,
            eventStatus = eventResponse.status,
            statLink = eventResponse.statLink,
            isDepEvent = eventResponse.isDepEvent,
            dateEvent = eventResponse.date,
            dateInString = eventResponse.eventDateString,
            homeTeamName = eventResponse.homeTeamName,
            awayTeamName = eventResponse.awayTeamName,
            mainList = IBetMapHelper.getListResultBetMapInExtFromExtBlock(IBetMapHelper.getListExtBlockFromMain(eventResponse.mainDops, isMain = true, eventId = eventResponse.idEvent)),
            mainDops = eventResponse.mainDops,
            extDops = eventResponse.extDops,
            redCards = eventResponse.redCards,
            scoreAdditional = eventResponse.scoreAdditional,
            scoreInter = eventResponse.scoreInter,
            timeName = eventResponse.timeName,
            scoreDop = eventResponse.scoreDop,
            minutes = eventResponse.minutes,
            timeMinutesMd = eventResponse.timeMinutesMd,
            videoUrl = eventResponse.videoUrl,
            videoType = eventResponse.videoType,
            curGives = eventResponse.currentGives,
            priority = eventResponse.priority,
            fullBets = if (isFullEvent)IBetMapHelper.getFullLiveBetMapList(event = eventResponse) else null,
            countExt = eventResponse.countDops,
            id_ch = champ?.id_ch,
            champ = champ,
            idSport = sport?.idSport,
            tv_ev = eventResponse.tvChannelEvent,
            is_ls = eventResponse.hasLiveStream,
            stopMin = eventResponse.stopMin,
            modifyMin = eventResponse.pureMdMin,
            timeType = eventResponse.timeType,
            timeTypeFl = eventResponse.timeTypeFl,
            comment = eventResponse.commentString,
            statusNumber = eventResponse.statusNumber,
            gameType = eventResponse.gameType,
            numberSort = eventResponse.numberSort,
            betNum = eventResponse.betNum,
            order = eventResponse.order,
            eventMatrix = eventResponse.eventMatrix?.toEventMatrixResponse(),
            id_ht = eventResponse.homeTeamId,
            id_at = eventResponse.awayTeamId,
            isLive = eventResponse.isLive == 1,
            isOnline = eventResponse.isOnline == 1,
            md = eventResponse.md,
            odinars_only = eventResponse.odinars_only,
            type_ch = champ?.type_ch,
            minutesAdd = eventResponse.addMinutes,
            dep_name_ht = eventResponse.dep_name_ht,
            dep_name_at = eventResponse.dep_name_at,
            iso_s = eventResponse.iso_s,
            iso_f = eventResponse.iso_f,
            type_sb = eventResponse.type_sb,
            cur_score = eventResponse.cur_score,
            court = eventResponse.court,
            cur_stage = eventResponse.cur_stage,
            isEmbed = eventResponse.isEmbed,
            embedCode = eventResponse.embedCode,
            v_free = eventResponse.v_free,
            team_type_f = eventResponse.team_type_f,
            depends = eventResponse.depends,
            name_stat = eventResponse.name_stat,
            idEventMm = eventResponse.idEventMm,
            teamsNames = TeamsNames(
                homeTeamName = eventResponse.homeTeamName ?: "",
                homeTeamName1 = eventResponse.homeTeamFirstPlayerName ?: "",
                homeTeamName2 = eventResponse.homeTeamSecondPlayerName ?: "",
                awayTeamName = eventResponse.awayTeamName ?: "",
                awayTeamName1 = eventResponse.awayTeamFirstPlayerName ?: "",
                awayTeamName2 = eventResponse.awayTeamSecondPlayerName ?: "",
            ),
            teamsFlags = TeamsFlags(
                homeTeamId = eventResponse.homeTeamId ?: -1,
                homeTeamISO = eventResponse.iso_f ?: "",
                homeTeamISO1 = eventResponse.homeTeamFirstPlayerFlag ?: "",
                homeTeamISO2 = eventResponse.homeTeamSecondPlayerFlag ?: "",
                awayTeamId = eventResponse.awayTeamId ?: -1,
                awayTeamISO = eventResponse.iso_s ?: "",
                awayTeamISO1 = eventResponse.awayTeamFirstPlayerFlag ?: "",
                awayTeamISO2 = eventResponse.awayTeamSecondPlayerFlag ?: "",
                sportId = sport?.idSport,
                jerseyPath = sportSettings?.jersey?.path,
                jerseyVersion = sportSettings?.jersey?.ver,
                flagPath = sportSettings?.flag?.path,
                flagVersion = sportSettings?.flag?.ver
            ),
            live_stat = null
        ).updateLiveStat(liveStat)
}
