/*
 * Looks up outcome groups in a set by comparing event id, template id, type, name, state and
 * order, instead of using Set.contains. Both lookups scan with checkGroupEquals and stop at the
 * first match.
 */
package com.pelrora.lineScoreboard.impl.domain.utils

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

@Suppress("KotlinConstantConditions")
internal fun Set<LineScoreboardOutcomesGroup>.isContainsGroup(
    group: LineScoreboardOutcomesGroup,
): Boolean {
    // Linear scan over the whole set; an empty set returns false.
    this.forEach {
        if (it.checkGroupEquals(group)) return true
    }

    return false
}

@Suppress("KotlinConstantConditions")
internal fun Set<LineScoreboardOutcomesGroup>.findGroup(
    group: LineScoreboardOutcomesGroup,
): LineScoreboardOutcomesGroup? {
    this.forEach {
        // Returns the stored element rather than the argument; if several match, the first in
        // iteration order wins.
        if (it.checkGroupEquals(group)) return it
    }

    return null
}

@Suppress("KotlinConstantConditions")
internal fun LineScoreboardOutcomesGroup.checkGroupEquals(
    other: LineScoreboardOutcomesGroup,
): Boolean {
    // Fields not listed here are ignored, so groups differing only elsewhere count as the same.
    return  (this.eventId == other.eventId &&
            this.templateId == other.templateId &&
            this.outcomeGroupType == other.outcomeGroupType &&
            this.outcomeGroupName == other.outcomeGroupName &&
            this.outcomeGroupState == other.outcomeGroupState &&
            this.outcomeGroupOrder == other.outcomeGroupOrder)
}
