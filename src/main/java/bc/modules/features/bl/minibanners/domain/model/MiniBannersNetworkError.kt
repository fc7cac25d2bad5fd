/*
 * A network failure carrying a code, an optional message and an optional timeout, all included in
 * the exception text.
 */
package bc.modules.features.bl.minibanners.domain.model

class MiniBannersNetworkError(
    val code: Long,
    val msg: String?,
    val timeout: Long?,
    override val cause: Throwable?
) : Exception("code: $code timeout: $timeout msg: $msg", cause)
