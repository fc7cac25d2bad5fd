/*
 * Models a scoreboard outcome as one of two variants that share an id, a left string and a width;
 * only Full adds the display type, the isOdinarsOnly flag, kf and the nullable ps, lv, lvt and
 * outcomeEventId.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes

import com.pelrora.settings.api.domain.model.KfDisplayType

/**
 * Being sealed, a when over Info and Full needs no else branch.
 */
sealed interface LineScoreboardOutcome {

    val outcomeId: LineScoreboardOutcomeId
    val left: String
    val width: Int

    data class Info(
        override val outcomeId: LineScoreboardOutcomeId,
        override val left: String,
        override val width: Int,
    ) : LineScoreboardOutcome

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
        val outcomeEventId: Int?,
    ) : LineScoreboardOutcome
}
