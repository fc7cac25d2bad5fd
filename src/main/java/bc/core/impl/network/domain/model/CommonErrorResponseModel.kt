/*
 * Error body model whose fields are all nullable; the JSON key euid maps to backendErrorId.
 */
package bc.core.impl.network.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonErrorResponseModel(
    val code: Long?,
    val msg: String?,
    @SerialName("euid") val backendErrorId: String?,
    val timeout: Long?
)
