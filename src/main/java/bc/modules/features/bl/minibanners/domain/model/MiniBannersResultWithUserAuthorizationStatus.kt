/*
 * An internal pairing of a mini-banners result with the isAuthorizedUsed flag it was produced
 * under.
 */
package bc.modules.features.bl.minibanners.domain.model

internal data class MiniBannersResultWithUserAuthorizationStatus(
    val isAuthorizedUsed: Boolean,
    val miniBannersResult: MiniBannersResult,
)
