/*
 * Sealed key objects naming each pagination-loader text; they carry no text themselves, and each
 * nested interface groups one role.
 */
package com.pelrora.serveritems.api.presentation.uimodels.paginationLoader

sealed interface PaginationLoaderStrings {

    sealed interface MainText {

        data object ErrorOccured : MainText
    }

    sealed interface Button {

        data object Retry : Button
    }

    sealed interface ExtraText {

        data object TryRequestAfter : ExtraText
    }
}
