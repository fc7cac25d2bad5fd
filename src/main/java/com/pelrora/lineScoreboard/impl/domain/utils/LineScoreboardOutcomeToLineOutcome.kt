/*
 * Converts a full scoreboard outcome into the line module's OutcomeId, taking event and template
 * ids from the nested data id.
 */
package com.pelrora.lineScoreboard.impl.domain.utils

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.api.domain.models.outcome.OutcomeRowId
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName

/**
 * The block id's value becomes the template block id, and the outcome id's own value becomes the
 * block name.
 */
internal fun LineScoreboardOutcome.Full.toLineOutcome(): OutcomeId = OutcomeId(
    eventId = this.outcomeId.blockId.dataId.eventId,
    templateId = this.outcomeId.blockId.dataId.templateId,
    templateBlockId = TemplateBlockId(value = this.outcomeId.blockId.value),
    templateBlockName = TemplateBlockName(value = this.outcomeId.value),
    outcomeRowId = OutcomeRowId(value = this.hashCode()),
    ps = this.ps,
    lv = this.lv,
    lvt = this.lvt
)
