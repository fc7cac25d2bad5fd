/*
 * Sealed set of states for potential freebets content, so an exhaustive when must handle all five
 * cases.
 */
package com.pelrora.freebetsCardList.api.domain.models.content

import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

sealed interface PotentialContent {

    data object Loading : PotentialContent
    data class Loaded(
        val freebetsWithMd: PotentialFreebetsWithMd,
        val isNeedToResetListPosition: Boolean,
    ) : PotentialContent

    data object NoData : PotentialContent
    data object UnknownError : PotentialContent
    /**
     * The only error case that carries data: a server message and a retry timeout.
     */
    data class ErrorWithTimeout(
        val serverMessage: String,
        val retryTimeout: Long,
    ) : PotentialContent
}
