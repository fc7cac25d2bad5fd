/*
 * Converts a domain dop score to its UI model by copying its three fields.
 */
package com.pelrora.live.api.ui.mappers.dopScore

import com.pelrora.live.api.domain.models.event.dopScore.LiveDopScoreDomain
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel

fun LiveDopScoreDomain.toLiveDopScoreUiModel() =
    LiveDopScoreUiModel(scoreDop, scoreEvent, scoreTeam)
