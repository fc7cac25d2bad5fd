package com.pelrora.presentation.uimodels.listitems.championships

/**
 * Not sealed; each nested interface groups one light or dark mode with its default and colored
 * variant.
 */
interface ChampColorThemeUIModel {

    interface Dark : ChampColorThemeUIModel {
        data object Colored : Dark
        data object Default : Dark
    }

    interface Light : ChampColorThemeUIModel {
        data object Default : Light
        data object Colored : Light
    }

}
