/*
 * Error content with title and button text articles; the server message defaults to an empty
 * string.
 */
package bc.modules.features.presentation.minibanners.model

import bc.modules.features.bl.minibanners.domain.model.MiniBannersTextAticle

data class ErrorDataUi(
    val titleArticle: MiniBannersTextAticle,
    val buttonTextArticle: MiniBannersTextAticle,
    val serverMessage: String = "",
)
