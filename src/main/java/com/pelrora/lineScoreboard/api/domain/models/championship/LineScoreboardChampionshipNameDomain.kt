package com.pelrora.lineScoreboard.api.domain.models.championship

/**
 * Championship title shown in the scoreboard header.
 */
data class LineScoreboardChampionshipNameDomain(val value: String)
