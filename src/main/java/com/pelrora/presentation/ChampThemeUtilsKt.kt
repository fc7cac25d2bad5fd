/*
 * Maps an app theme and an event theme to one of four championship colour themes, light or dark,
 * each coloured or default.
 */
package com.pelrora.presentation

import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.settings.api.domain.model.AppEventTheme
import com.pelrora.settings.api.domain.model.AppTheme

fun getColorTheme(appTheme: AppTheme, appEventTheme: AppEventTheme): ChampColorThemeUIModel {
    // Both `when` blocks are expressions and must be exhaustive, so adding a value to either enum
    // stops compilation until it is mapped here.
    return when (appTheme) {
        AppTheme.LIGHT -> {
            when (appEventTheme) {
                AppEventTheme.Colored -> ChampColorThemeUIModel.Light.Colored
                AppEventTheme.Default -> ChampColorThemeUIModel.Light.Default
            }
        }

        AppTheme.DARK -> {
            when (appEventTheme) {
                AppEventTheme.Colored -> ChampColorThemeUIModel.Dark.Colored
                AppEventTheme.Default -> ChampColorThemeUIModel.Dark.Default
            }
        }
    }
}
