/*
 * Possession state, either empty or held by the first or second side.
 */
package com.pelrora.live.api.ui.possession

sealed interface LivePossessionUiModel {
    val type: LivePossessionTypeUiModel
    /**
     * Empty still carries a kind, so the display type is known even when nobody holds possession.
     */
    data class Empty(override val type: LivePossessionTypeUiModel) : LivePossessionUiModel
    data class PossessionOfFirst(override val type: LivePossessionTypeUiModel) : LivePossessionUiModel
    data class PossessionOfSecond(override val type: LivePossessionTypeUiModel) : LivePossessionUiModel
}
