package bc.modules.features.bl.minibanners.domain.model

/**
 * Error block texts; the defaults mean an empty serverMessage still shows the error title and
 * button.
 */
data class ErrorDataDomain(
    val titleArticle: MiniBannersTextAticle = MiniBannersTextAticle.ErrorTitle, // статья заголовка в ошибки + достаём отсюда текст
    val buttonTextArticle: MiniBannersTextAticle = MiniBannersTextAticle.ErrorButton, // статья + достаём текст
    val serverMessage: String = "",
)
