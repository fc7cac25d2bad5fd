/*
 * Converts a domain score to the UI score. It keeps three cases apart: no score, a main score
 * only, and a main score plus an Ext score.
 */
package com.pelrora.live.api.ui.mappers.score

import com.pelrora.live.api.domain.models.event.score.LiveScoreDomain
import com.pelrora.live.api.ui.score.LiveScoreUiModel

fun LiveScoreDomain.toLiveScoreUiModel() =
    when (this) {
        LiveScoreDomain.Empty -> LiveScoreUiModel.Empty
        is LiveScoreDomain.FullScore -> LiveScoreUiModel.FullScore(
            firstMainTeamScore,
            secondMainTeamScore,
            firstExtTeamScore,
            secondExtTeamScore
        )
        is LiveScoreDomain.MainScore -> LiveScoreUiModel.MainScore(
            firstMainTeamScore,
            secondMainTeamScore
        )
    }
