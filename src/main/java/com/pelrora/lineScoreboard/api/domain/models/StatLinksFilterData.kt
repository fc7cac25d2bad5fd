/*
 * Sealed set of stat-link filter variants; each pairs a nullable stat event ID with a link string.
 */
package com.pelrora.lineScoreboard.api.domain.models

sealed interface StatLinksFilterData {
    data class MainEventFilter(
        val statEventID: Long?,
        val statLink: String
    ) : StatLinksFilterData

    data class StatEventsFilter(
        val statEventID: Long?,
        val title: String,
        val statLink: String
    ) : StatLinksFilterData
}
