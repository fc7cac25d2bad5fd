package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.Serializable

/**
 * A dependent event of the scoreboard event: its championship and event ids.
 */
@Serializable
data class LineScoreboardDependsResponse(
    val id_ch: Int? = null,
    val id_ev: Int? = null,
)
