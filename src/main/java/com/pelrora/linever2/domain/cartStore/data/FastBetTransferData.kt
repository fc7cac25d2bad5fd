/*
 * Holds in one record every field of CartInputData except outcomeFormattedKf, plus every field of
 * DataForFastBet; isLive exists in both sources but appears only once here.
 */
package com.pelrora.linever2.domain.cartStore.data

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.linever2.data.entity.BetId
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain

/**
 * As a data class, its equals and copy cover all thirteen properties, so two instances are equal
 * only when every field matches, including the nullable ones.
 */
data class FastBetTransferData(
    val betId: BetId,
    val outcomeName: String,
    val outcomeKf: Double,
    val odinarsOnly: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val championshipName: String,
    val isLive: Boolean,
    val typeCh: Long?,
    val isDepEvent: Boolean,
    val mainEventId: Long,
    val liveTime: LiveTimeTypesDomain?,
    val startedTime: StartedTime?
)
