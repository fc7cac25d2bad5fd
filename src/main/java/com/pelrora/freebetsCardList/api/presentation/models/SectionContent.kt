/*
 * Models what each of three list sections shows, with one closed set of five states per section:
 * loaded items, loading, no data, unknown error and error with timeout. Because every group is
 * sealed, a when over one section's content can be exhaustive without an else branch.
 */
package com.pelrora.freebetsCardList.api.presentation.models

/**
 * Code that accepts any section takes this type and branches on the nested interface first.
 */
sealed interface SectionContent {
    sealed interface Potential : SectionContent {
        /**
         * Items are typed as Any, so whoever renders them must check each element's type.
         */
        data class Loaded(
            val freebets: List<Any>,
            val isNeedToResetListPosition: Boolean,
            val sortButton: SortButton
        ) : Potential

        data class Loading(val loadingContent: LoadingContent) : Potential

        data class NoData(val noDataContent: NoDataContent) : Potential

        data class UnknownError(val unknownErrorContent: UnknownErrorContent) : Potential

        data class ErrorWithTimeout(val errorWithTimeoutContent: ErrorWithTimeoutContent) : Potential
    }

    sealed interface Available : SectionContent {
        data class Loaded(
            val freebets: List<Any>,
            val isNeedToResetListPosition: Boolean,
            val sortButton: SortButton
        ) : Available

        data class Loading(val loadingContent: LoadingContent) : Available

        data class NoData(val noDataContent: NoDataContent) : Available

        data class UnknownError(val unknownErrorContent: UnknownErrorContent) : Available

        data class ErrorWithTimeout(val errorWithTimeoutContent: ErrorWithTimeoutContent) : Available
    }

    sealed interface Archive : SectionContent {
        /**
         * Unlike the other two sections, the archive's loaded state carries no sortButton.
         */
        data class Loaded(
            val freebets: List<Any>,
            val isNeedToResetListPosition: Boolean
        ) : Archive

        data class Loading(val loadingContent: LoadingContent) : Archive

        data class NoData(val noDataContent: NoDataContent) : Archive

        data class UnknownError(val unknownErrorContent: UnknownErrorContent) : Archive

        data class ErrorWithTimeout(val errorWithTimeoutContent: ErrorWithTimeoutContent) : Archive
    }
}
