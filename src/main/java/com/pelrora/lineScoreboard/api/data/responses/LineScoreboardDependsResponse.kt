package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.Serializable

/**
 * A dependent event of the scoreboard event; either id may be absent from the payload.
 */
@Serializable
data class LineScoreboardDependsResponse(
    val id_ch: Int? = null,
    val id_ev: Int? = null,
)
