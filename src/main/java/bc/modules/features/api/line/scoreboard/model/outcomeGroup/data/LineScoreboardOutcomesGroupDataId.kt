/*
 * Keys one value in a scoreboard outcome group by event, template and optional row.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows.LineScoreboardOutcomesGroupDataRowId

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.templates.api.domain.models.TemplateId

data class LineScoreboardOutcomesGroupDataId(
    val eventId: EventId,
    val templateId: TemplateId,
    val rowId: LineScoreboardOutcomesGroupDataRowId?,
    val value: String,
)
