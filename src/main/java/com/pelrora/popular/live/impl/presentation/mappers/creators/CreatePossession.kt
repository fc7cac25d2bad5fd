/*
 * Maps a live event's possession data to the possession UI model through toLivePossessionUiModel,
 * adding no logic of its own.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.possession.toLivePossessionUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel

internal fun createPossession(event: LiveEventDomain): LivePossessionUiModel = event.possession.toLivePossessionUiModel()
