package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

/**
 * Title of an outcome group; empty when the server sends none.
 */
data class LineScoreboardOutcomesGroupName(val value: String)
