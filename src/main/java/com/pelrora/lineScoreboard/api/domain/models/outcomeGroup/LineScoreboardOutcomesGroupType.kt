/*
 * Sealed choice between MainOutcome and ExtendedOutcome, so an exhaustive when needs no else.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

sealed interface LineScoreboardOutcomesGroupType {
    data object MainOutcome : LineScoreboardOutcomesGroupType
    data object ExtendedOutcome : LineScoreboardOutcomesGroupType
}
