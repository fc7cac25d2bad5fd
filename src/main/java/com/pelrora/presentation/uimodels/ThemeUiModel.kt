/*
 * Closed set of four singleton theme choices.
 */
package com.pelrora.presentation.uimodels

sealed interface ThemeUiModel {
    data object Light : ThemeUiModel
    data object Dark : ThemeUiModel
    data object Single : ThemeUiModel
    data object MultiBright : ThemeUiModel
}
