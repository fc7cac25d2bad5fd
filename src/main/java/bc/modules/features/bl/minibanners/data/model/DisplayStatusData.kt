/*
 * Numeric display-status codes from mini-banner responses, matched by the mapper.
 */
package bc.modules.features.bl.minibanners.data.model

internal enum class DisplayStatusData(
    val value: Int,
) {
    DISPLAYED_FOR_ALL(1),
    HIDDEN_FROM_AUTHORIZED_USERS(2),
    HIDDEN_FROM_UNAUTHORIZED_USERS(3),
}
