/*
 * Holds archive paging state: the display type, the largest last-visible item position, the loaded
 * page number and a final-page flag.
 */
package com.pelrora.freebetsCardList.api.domain.models.sort

data class ArchivePagination(
    val type: Type,
    val maxLastVisibleItemPosition: Int,
    val loadedPage: Int,
    val isFinalPage: Boolean
) {
    /**
     * Type is sealed, so exhaustive when-expressions over it must handle all four cases.
     */
    sealed interface Type {
        data object Loading : Type
        data object Hiden : Type

        data class ErrorWithTimeout(
            val message: String,
            val replyTimeout: Long
        ) : Type


        data object UnknownError : Type
    }
}
