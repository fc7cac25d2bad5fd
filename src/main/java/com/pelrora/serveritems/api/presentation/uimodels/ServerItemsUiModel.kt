/*
 * Wraps the ordered cell list so screen states compare by content.
 */
package com.pelrora.serveritems.api.presentation.uimodels

data class ServerItemsUiModel (
    val items: List<ServerItemUiModel>
)
