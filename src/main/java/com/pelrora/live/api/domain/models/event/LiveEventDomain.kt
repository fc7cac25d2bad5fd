/*
 * Carries one live event as an immutable value: identifiers, team names and flags, outcome groups,
 * and live state such as status, time, score, possession, red cards and video type. Its only
 * behaviour is a total count of outcome groups.
 */
package com.pelrora.live.api.domain.models.event

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.outcome.OutcomeGroups
import com.pelrora.live.api.domain.models.event.comment.LiveCommentDomain
import com.pelrora.live.api.domain.models.event.dopScore.LiveDopScoreDomain
import com.pelrora.live.api.domain.models.event.possession.LivePossessionDomain
import com.pelrora.live.api.domain.models.event.redCards.LiveRedCardsDomain
import com.pelrora.live.api.domain.models.event.score.LiveScoreDomain
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, so two
 * snapshots of the same id with different scores are unequal.
 */
data class LiveEventDomain(
    val id: EventId,
    val idEvMM: Int?,
    val idChMM: Int?,
    val sportId: SportId,
    val championshipId: ChampionshipId,
    val homeTeamFlag: String,
    val awayTeamFlag: String,
    val isDep: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val statName: String,
    val extraOutcomeCount: Int,
    val outcomeGroups: OutcomeGroups,
    val betNumber: Int?,
    val isOdinarsOnly: Boolean,
    val comment: LiveCommentDomain,
    val dopScore: LiveDopScoreDomain,
    val numSort: Long,
    val order: Long,
    val cnCh: Long,
    val liveEventStatus: LiveEventStatus,
    val liveTime: LiveTimeTypesDomain,
    val videoType: LiveVideoTypeDomain,
    val liveRedCardsDomain: LiveRedCardsDomain,
    val possession: LivePossessionDomain,
    val score: LiveScoreDomain,
    val startedTime: StartedTime,
) {
    /**
     * Adds extraOutcomeCount to the size of outcomeGroups.value.values; for example 5 extra plus 3
     * listed groups gives 8.
     */
    fun allOutcomeGroupsCount() =
        extraOutcomeCount + outcomeGroups.value.values.size
}
