/*
 * Red-card counts for both sides, or Empty when no counts are given.
 */
package com.pelrora.live.api.ui.redCards

sealed interface LiveRedCardsUiModel {
    data object Empty : LiveRedCardsUiModel
    data class Available(
        val firstTeamRedCardsCount: Int,
        val secondTeamRedCardsCount: Int,
    ) : LiveRedCardsUiModel
}
