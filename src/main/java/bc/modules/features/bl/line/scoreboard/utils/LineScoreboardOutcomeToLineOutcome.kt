/*
 * Converts a full scoreboard outcome into a line OutcomeId by unpacking its nested block and data
 * identifiers into the flat constructor arguments.
 */
package bc.modules.features.bl.line.scoreboard.utils

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.OutcomeRowId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName

/**
 * The row id is taken from this object's hashCode, so it is only as stable and distinct as Full's
 * hashCode; ps, lv and lvt are copied unchanged.
 */
internal fun LineScoreboardOutcome.Full.toLineOutcome(): OutcomeId {
    return OutcomeId(
        this.outcomeId.blockId.dataId.eventId,
        this.outcomeId.blockId.dataId.templateId,
        TemplateBlockId(this.outcomeId.blockId.value),
        TemplateBlockName(this.outcomeId.value),
        OutcomeRowId(this.hashCode()),
        this.ps,
        this.lv,
        this.lvt
    )
}
