/*
 * Bundles the banner list, content state and error data; the error data is required even outside
 * the error state.
 */
package bc.modules.features.presentation.minibanners.model

class MiniBannersUiModel(
    val listData: List<MiniBannerUiModel>,
    val contentType: ContentTypeUi,
    val errorData: ErrorDataUi,
)
