/*
 * Describes a single mini banner by its index, image URL and title.
 */
package bc.modules.features.presentation.minibanners.model

data class MiniBannerUiModel(
    val index: Int,
    val imageUrl: String,
    val title: String,
)
