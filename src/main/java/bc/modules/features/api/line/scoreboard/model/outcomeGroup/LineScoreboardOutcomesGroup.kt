/*
 * Describes one scoreboard outcome group of an event, tying event and template ids to typed
 * wrappers for kind, name, default state, visibility, order and payload.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Generated equals compares all eight properties, so groups differing in any field are unequal.
 */
data class LineScoreboardOutcomesGroup(
    val eventId: EventId,
    val templateId: TemplateId,
    val outcomeGroupType: LineScoreboardOutcomesGroupType,
    val outcomeGroupName: LineScoreboardOutcomesGroupName,
    val outcomeGroupState: LineScoreboardOutcomesGroupDefaultState,
    val outcomeGroupVisibility: LineScoreboardOutcomesGroupVisibility,
    val outcomeGroupOrder: LineScoreboardOutcomesGroupOrder,
    val outcomeGroupData: LineScoreboardOutcomesGroupData,
)
