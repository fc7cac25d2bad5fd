/*
 * Answers whether an outcome group is present in a set of groups; both list mappers use it to read
 * the open and closed group sets.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

import javax.inject.Inject

class OutcomesListMapperUtils @Inject constructor() {

    fun isGroupInSet(
        group: LineScoreboardOutcomesGroup,
        setOfGroups: Set<LineScoreboardOutcomesGroup>
    ): Boolean {
        return isContainsGroup(setOfGroups, group)
    }

    private fun isContainsGroup(
        groups: Set<LineScoreboardOutcomesGroup>,
        group: LineScoreboardOutcomesGroup
    ): Boolean {
        // A match is judged by these six fields alone, not by the set's own contains, so groups
        // that differ in any other field still count as present; the scan is linear over the set.
        groups.forEach { eachGroup ->
            if (eachGroup.eventId == group.eventId &&
                eachGroup.templateId == group.templateId &&
                eachGroup.outcomeGroupType == group.outcomeGroupType &&
                eachGroup.outcomeGroupName == group.outcomeGroupName &&
                eachGroup.outcomeGroupState == group.outcomeGroupState &&
                eachGroup.outcomeGroupOrder == group.outcomeGroupOrder
            ) {
                return true
            }
        }
        return false
    }
}
