/*
 * Turns the first two rows of the event matrix into a score shape. It gives FullScore when the
 * second row has any score, otherwise MainScore when the first row has any, otherwise Empty.
 */
package com.pelrora.live.api.domain.mappers.score

import com.pelrora.live.api.domain.models.event.score.LiveScoreDomain

fun getScoreTbl(
    mainEventMatrix: List<List<String>>?
): LiveScoreDomain {
    val scoreRow1 = mainEventMatrix?.getOrNull(0)
    val scoreRow2 = mainEventMatrix?.getOrNull(1)
    val mainFirstScore = scoreRow1?.getOrNull(0)
    val mainSecondScore = scoreRow1?.getOrNull(1)
    val fullFirstScore = scoreRow2?.getOrNull(0)
    val fullSecondScore = scoreRow2?.getOrNull(1)
    // One non-empty side is enough, and missing cells become empty strings, so a second row of
    // ["1", ""] still gives FullScore.
    return if (!fullFirstScore.isNullOrEmpty() || !fullSecondScore.isNullOrEmpty()) {
        LiveScoreDomain.FullScore(
            firstMainTeamScore = mainFirstScore ?: "",
            secondMainTeamScore = mainSecondScore ?: "",
            firstExtTeamScore = fullFirstScore ?: "",
            secondExtTeamScore = fullSecondScore ?: ""
        )
    } else if (!mainFirstScore.isNullOrEmpty() || !mainSecondScore.isNullOrEmpty()) {
        LiveScoreDomain.MainScore(
            firstMainTeamScore = mainFirstScore ?: "",
            secondMainTeamScore = mainSecondScore ?: ""
        )
    } else {
        LiveScoreDomain.Empty
    }
}
