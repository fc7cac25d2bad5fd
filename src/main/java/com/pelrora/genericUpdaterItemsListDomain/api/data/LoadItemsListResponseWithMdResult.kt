/*
 * Models the result of a load: a success either carries a parsed response or only signals a skip,
 * both with an optional time and deleted ids, while errors are OldMdValue or a wrapped throwable.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

sealed interface LoadItemsListResponseWithMdResult<out SportsMapResponse> {
    sealed interface Success<out SportsMapResponse> : LoadItemsListResponseWithMdResult<SportsMapResponse> {
        /**
         * Typed as Success<Nothing>, so it fits a result of any response type.
         */
        data class SkipUpdate(val nTime: Int?, val delEvents: List<Int>) :
            Success<Nothing>

        data class Loaded<SportsMapResponse>(
            val sportsMapResponse: SportsMapResponse,
            val nTime: Int?,
            val delEvents: List<Int>
        ) :
            Success<SportsMapResponse>
    }

    sealed interface Error : LoadItemsListResponseWithMdResult<Nothing> {
        object OldMdValue : Error
        data class CommonError(val throwable: Throwable) : Error
    }
}
