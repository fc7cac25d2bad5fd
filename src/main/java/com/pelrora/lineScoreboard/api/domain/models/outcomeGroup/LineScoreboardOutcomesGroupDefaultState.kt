/*
 * Sealed Open or Closed state, so an exhaustive when needs no else branch.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

sealed interface LineScoreboardOutcomesGroupDefaultState {
    data object Open: LineScoreboardOutcomesGroupDefaultState
    data object Closed: LineScoreboardOutcomesGroupDefaultState
}
