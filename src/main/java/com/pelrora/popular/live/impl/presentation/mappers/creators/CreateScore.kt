/*
 * Turns a live event's score into the score UI model by delegating to toLiveScoreUiModel.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.score.toLiveScoreUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel

internal fun createScore(event: LiveEventDomain): LiveScoreUiModel = event.score.toLiveScoreUiModel()
