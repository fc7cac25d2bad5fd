/*
 * Picks the icon URL for the theme: a Link icon yields its light URL under AppTheme.LIGHT and its
 * dark URL under AppTheme.DARK.
 */
package com.pelrora.serveritems.api.presentation.uimappers

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import com.pelrora.settings.api.domain.model.AppTheme

fun iconItemToUi(
    iconItem: ServerItemDomain.IconItem,
    applicationTheme: AppTheme
): String = when (iconItem) {
    is ServerItemDomain.IconItem.Link -> when (applicationTheme) {
        AppTheme.LIGHT -> iconItem.light
        AppTheme.DARK -> iconItem.dark
    }
}
