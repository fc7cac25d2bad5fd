/*
 * Wraps a plain integer index in its own value-compared type.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block

data class LineScoreboardOutcomesGroupBlockTemplateIndex(
    val value: Int
)
