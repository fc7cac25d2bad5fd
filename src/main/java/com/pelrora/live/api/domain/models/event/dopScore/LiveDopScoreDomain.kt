/*
 * Groups four score strings; scoreDop and scoreTeam are required, while scoreInter and scoreEvent
 * may be null.
 */
package com.pelrora.live.api.domain.models.event.dopScore

data class LiveDopScoreDomain(
    val scoreInter: String?,
    val scoreDop: String,
    val scoreEvent: String?,
    val scoreTeam: String,
)
