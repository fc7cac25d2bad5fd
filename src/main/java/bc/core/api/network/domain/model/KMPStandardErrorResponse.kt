/*
 * Error payload with a required code; the other fields may be null.
 */
package bc.core.api.network.domain.model

data class KMPStandardErrorResponse(
    val code: Long,
    val msg: String?,
    val backendErrorId: String?,
    val timeout: Long? = null
)
