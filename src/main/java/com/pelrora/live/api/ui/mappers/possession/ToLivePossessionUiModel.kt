/*
 * Converts a domain possession state into the matching UI state. It keeps which side holds
 * possession and converts the nested type through toLivePossessionTypeUiModel.
 */
package com.pelrora.live.api.ui.mappers.possession

import com.pelrora.live.api.domain.models.event.possession.LivePossessionDomain
import com.pelrora.live.api.ui.possession.LivePossessionUiModel

/**
 * Even the Empty case carries a converted type, so the UI model always has one.
 */
fun LivePossessionDomain.toLivePossessionUiModel(): LivePossessionUiModel =
    when (this) {
        is LivePossessionDomain.Empty -> LivePossessionUiModel.Empty(type.toLivePossessionTypeUiModel())
        is LivePossessionDomain.PossessionOfFirst -> LivePossessionUiModel.PossessionOfFirst(type.toLivePossessionTypeUiModel())
        is LivePossessionDomain.PossessionOfSecond -> LivePossessionUiModel.PossessionOfSecond(type.toLivePossessionTypeUiModel())
    }
