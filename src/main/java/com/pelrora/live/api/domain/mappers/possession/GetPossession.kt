/*
 * Builds a possession value for a live event by picking a display type from the sport id. It
 * reports which side is in possession only when the first matrix row holds both scores.
 */
package com.pelrora.live.api.domain.mappers.possession

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.const_.PossessionConst
import com.pelrora.live.api.domain.models.event.possession.LivePossessionDomain
import com.pelrora.live.api.domain.models.event.possession.LivePossessionTypeDomain

fun getPossession(
    sportId: SportId,
    mainEventMatrix: List<List<String>>?,
    curGives: Int?
): LivePossessionDomain {
    val scoreRow1 = mainEventMatrix?.getOrNull(0)
    val firstScore = scoreRow1?.getOrNull(0)
    val secondScore = scoreRow1?.getOrNull(1)

    val isServeReceive =
        PossessionConst.sportsWithServerAndReceiver.contains(sportId.value)

    // Tennis is checked before the server-and-receiver set, so a sport listed in both sets gets
    // Tennis.
    val possessionType = when {
        PossessionConst.sportsTennis.contains(sportId.value) -> LivePossessionTypeDomain.Tennis
        isServeReceive -> LivePossessionTypeDomain.ServerAndReceiver
        else -> LivePossessionTypeDomain.Simple
    }

    return if (!firstScore.isNullOrEmpty() && !secondScore.isNullOrEmpty()) {
        // Only 1 and 2 name a side; null or any other number gives Empty, still carrying the
        // chosen type.
        when (curGives) {
            1 -> LivePossessionDomain.PossessionOfFirst(possessionType)
            2 -> LivePossessionDomain.PossessionOfSecond(possessionType)
            else -> LivePossessionDomain.Empty(possessionType)
        }
    } else {
        LivePossessionDomain.Empty(possessionType)
    }
}
