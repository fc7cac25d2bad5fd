package com.pelrora.presentation.uimodels.listitems.championships

/**
 * Each nested interface groups one light or dark mode with its default and colored variant; the
 * four objects are the only themes, so a when over them needs no else branch.
 */
sealed interface ChampColorThemeUIModel {

    sealed interface Dark : ChampColorThemeUIModel {
        data object Colored : Dark
        data object Default : Dark
    }

    sealed interface Light : ChampColorThemeUIModel {
        data object Default : Light
        data object Colored : Light
    }

}
