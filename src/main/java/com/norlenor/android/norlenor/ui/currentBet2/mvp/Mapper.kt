/*
 * Merges live sports data into bets in place. For every live event nested under each sport and
 * championship, every bet's events are scanned, and those whose numeric id equals the live event
 * id receive its score, time, extra score and a refresh timestamp. The receiver list itself is
 * returned, so calls can be chained.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.live.api.ui.mappers.dopScore.toLiveDopScoreUiModel
import com.pelrora.live.api.ui.mappers.time.toLiveTimeTypesUiModel

// Copies live score and time onto the bet events whose id matches a live event
fun List<BetResponse>.mapLiveBets(sportsResponse: LiveSportsDomain): List<BetResponse> {
    // Live events form the outer loops, so every bet is rescanned once per live event; null
    // championships, event maps or bet event maps are skipped.
    sportsResponse.value.values.forEach { liveSport ->
        liveSport.championships?.value?.values?.forEach { liveChamp ->
            liveChamp.events?.value?.values?.forEach { liveEvent ->
                forEach { betResponse ->
                    betResponse.evts?.values?.forEach { betEvent ->
                        if ((betEvent.id_ev
                                ?.toIntOrNull()
                                ?: return@forEach) == liveEvent.id.value
                        ) {
                            betEvent.sc_ev = liveEvent.dopScore.scoreEvent
                            betEvent.sc_ev_add = liveEvent.dopScore.scoreInter
                            betEvent.liveTime = liveEvent.liveTime.toLiveTimeTypesUiModel()
                            betEvent.updatedTime = TimeCheckFragmentPresenter.timeStamp.toInt()
                            betEvent.dopScore = liveEvent.dopScore.toLiveDopScoreUiModel()
                        }
                    }
                }
            }
        }
    }
    return this
}
