package bc.modules.features.api.line.scoreboard.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model for jersey details.
 */
@Serializable
data class JerseyResponse(
    val path: String? = null,
    @SerialName("ver") val version: Int? = null
)
