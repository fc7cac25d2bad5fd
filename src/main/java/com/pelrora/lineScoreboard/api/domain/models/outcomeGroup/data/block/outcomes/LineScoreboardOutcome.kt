/*
 * Models an outcome as a sealed choice of two data classes that share an id, a left string and a
 * width.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes

import com.pelrora.settings.api.domain.model.KfDisplayType

/**
 * Being sealed, a when over this type is exhaustive with exactly Full and Info.
 */
sealed interface LineScoreboardOutcome {

    /**
     * Adds the coefficient and its display settings; ps, lv, lvt and outcomeEventId may be null.
     */
    data class Full(
        override val outcomeId: LineScoreboardOutcomeId,
        override val left: String,
        override val width: Int,
        val kfDisplayType: KfDisplayType,
        val isOdinarsOnly: Boolean,
        val kf: Double,
        val ps: Int?,
        val lv: String?,
        val lvt: String?,
        val outcomeEventId: Int?
    ) : LineScoreboardOutcome


    /**
     * Holds only the shared fields, with no coefficient.
     */
    data class Info(
        override val outcomeId: LineScoreboardOutcomeId,
        override val left: String,
        override val width: Int,
    ) : LineScoreboardOutcome
    val outcomeId: LineScoreboardOutcomeId
    val left: String
    val width: Int
}
