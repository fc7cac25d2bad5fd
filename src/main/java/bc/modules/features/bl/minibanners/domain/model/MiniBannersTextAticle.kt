/*
 * Keys for the error-state texts, one for the title and one for the button.
 */
package bc.modules.features.bl.minibanners.domain.model

sealed interface MiniBannersTextAticle {

    data object ErrorTitle : MiniBannersTextAticle

    data object ErrorButton : MiniBannersTextAticle
}
