/*
 * Display data for one outcome: the raw kf, its formatted text, state, name, id and an optional
 * latest-change state.
 */
package com.pelrora.line.impl.presentation.ui

import com.pelrora.line.api.domain.models.outcome.OutcomeId

data class OutcomeUiModelData(
    val kf: Double,
    val state: OutcomeStateUiModel,
    val displayKf: Lazy<String>,
    val name: String,
    val outcomeId: OutcomeId,
    val latestChangingKfStateUiModel: LatestChangingKfStateUiModel?
)
