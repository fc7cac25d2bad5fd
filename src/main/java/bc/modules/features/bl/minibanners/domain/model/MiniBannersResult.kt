/*
 * The outcome of a mini-banners load: a list of banners, an explicit no-data case, or a wrapped
 * network error.
 */
package bc.modules.features.bl.minibanners.domain.model

sealed interface MiniBannersResult {

    data class Success(
        val value: List<MiniBannerDomainModel>,
    ) : MiniBannersResult

    data object NoData : MiniBannersResult

    data class Error(
        val e: MiniBannersNetworkError,
    ) : MiniBannersResult
}
