/*
 * Holds one event of the line with its teams, start time and outcome groups, and derives a total
 * group count and one display comment from them.
 */
package com.pelrora.line.api.domain.models.event

import com.pelrora.line.api.domain.models.outcome.OutcomeGroups

data class Event(
    val id: EventId,
    val idEvMM: Int?,
    val idChMM: Int?,
    val homeTeamFlag: String,
    val awayTeamFlag: String,
    val isDep: Boolean,
    val homeTeamName: String,
    val awayTeamName: String,
    val statName: String,
    val dateInUnixEpochSeconds: Long,
    val extraOutcomeCount: Int,
    val outcomeGroups: OutcomeGroups,
    val betNumber: Int?,
    val isOdinarsOnly: Boolean,
    val willBeInLive: Boolean,
    val comment: String,
    val broadcastLocation: String,
    val startedTime: StartedTime?,
    val numSort: Long,
    val order: Long,
    val cnCh: Long
) {

    /**
     * Adds the groups held in outcomeGroups to extraOutcomeCount; for example, 3 extra and 2 held
     * gives 5.
     */
    fun allOutcomeGroupsCount(): Int = extraOutcomeCount + outcomeGroups.value.values.count()

    fun getFullComment(separator: String): String {
        val builder = StringBuilder()
        if (comment.isNotEmpty()) {
            builder.append(comment)
        }
        if (broadcastLocation.isNotEmpty()) {
            // The separator is added only when both parts are non-empty, so two empty parts give
            // an empty string.
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            builder.append(broadcastLocation)
        }
        // Trims whitespace from both ends of the joined text; for example, comment " A", separator
        // ", " and location "B " give "A, B".
        return builder.trim().toString()
    }
}
