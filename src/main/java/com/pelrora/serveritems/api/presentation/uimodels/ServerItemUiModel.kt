/*
 * Models list cells as a closed hierarchy: every cell variant carries an id, a title, two optional
 * subtitles, a delimiter flag and a Radius, and two variants add an icon URL. Sealing both levels
 * lets a `when` over cells or radii be exhaustive without an else branch.
 */
package com.pelrora.serveritems.api.presentation.uimodels

sealed interface ServerItemUiModel {

    sealed interface CellItem : ServerItemUiModel {
        data class Default(
            val id: Long,
            val title: String,
            val subtitleTop: String?,
            val subtitleBottom: String?,
            val isDelimiterVisible: Boolean,
            val radius: Radius,
        ) : CellItem


        data class Icon(
            val id: Long,
            val title: String,
            val subtitleTop: String?,
            val subtitleBottom: String?,
            val iconUrl: String,
            val isDelimiterVisible: Boolean,
            val radius: Radius,
        ) : CellItem

        /**
         * Has the same fields as Icon, and only the type tells them apart, so an Icon never equals
         * an IconArrow.
         */
        data class IconArrow(
            val id: Long,
            val title: String,
            val subtitleTop: String?,
            val subtitleBottom: String?,
            val iconUrl: String,
            val isDelimiterVisible: Boolean,
            val radius: Radius,
        ) : CellItem

        data class Arrow(
            val id: Long,
            val title: String,
            val subtitleTop: String?,
            val subtitleBottom: String?,
            val isDelimiterVisible: Boolean,
            val radius: Radius,
        ) : CellItem

        sealed interface Radius {
            data object ALL : Radius
            data object Top : Radius
            data object Bottom : Radius
            data object NoRadius : Radius
        }
    }
}
