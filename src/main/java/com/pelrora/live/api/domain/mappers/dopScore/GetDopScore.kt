/*
 * Builds the extra score display for a live event from the inner and additional scores. It returns
 * a bracketed string for the general slot and, for tennis sports still in play, the raw additional
 * score as a separate team score.
 */
package com.pelrora.live.api.domain.mappers.dopScore

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.const_.PossessionConst
import com.pelrora.live.api.domain.models.event.LiveEventStatus
import com.pelrora.live.api.domain.models.event.dopScore.LiveDopScoreDomain

fun getDopScore(
    scoreInter:String?,
    scoreDop:String?,
    sportId: SportId,
    scoreEvent:String?,
    liveEventStatusCode: LiveEventStatus
): LiveDopScoreDomain {
    val dopScore = when {
        // For example, scoreInter "15:30" with scoreDop "2:1" gives "(15:30) 2:1" outside tennis,
        // and "(15:30) " with a trailing space in tennis.
        !scoreInter.isNullOrEmpty() -> {
            "($scoreInter) " + (if (!PossessionConst.sportsTennis.contains(sportId.value)) scoreDop ?: "" else "")
        }

        !scoreDop.isNullOrEmpty() -> {
            when {
                // Strings containing "Kills" pass through unbracketed whatever the sport.
                scoreDop.contains("Kills") -> {
                    scoreDop
                }

                !PossessionConst.sportsTennis.contains(sportId.value) -> {
                    "($scoreDop)"
                }
                else -> {
                    ""
                }
            }
        }
        else -> ""
    }

    // Tennis shows the additional score only while the event is neither Stopped nor Final.
    val dopScore1 = when {
        PossessionConst.sportsTennis.contains(sportId.value) &&
                liveEventStatusCode != LiveEventStatus.Stopped &&
                liveEventStatusCode != LiveEventStatus.Final
                && !scoreDop.isNullOrEmpty() -> {scoreDop}
        else -> ""
    }

    return LiveDopScoreDomain(
        scoreInter = scoreInter,
        scoreDop = dopScore,
        scoreEvent = scoreEvent,
        scoreTeam = dopScore1
    )
}
