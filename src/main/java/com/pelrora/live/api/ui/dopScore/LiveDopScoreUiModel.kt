/*
 * Three score texts for display; only scoreEvent may be null.
 */
package com.pelrora.live.api.ui.dopScore

data class LiveDopScoreUiModel(
    val scoreDop: String,
    val scoreEvent: String?,
    val scoreTeam: String
)
