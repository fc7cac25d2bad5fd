/*
 * Sealed state of the available section, matching ArchiveContent case for case. Loaded holds the
 * freebets with their md and hash, plus a flag that says whether to reset the list position.
 */
package com.pelrora.freebetsCardList.api.domain.models.content

import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash

sealed interface AvailableContent {
    data object Loading: AvailableContent
    data class Loaded(
        val freebetsWithMdAndHash: AvailableFreebetsWithMdAndHash,
        val isNeedToResetListPosition: Boolean,
    ): AvailableContent
    data object NoData: AvailableContent
    data class ErrorWithTimeout (
        val serverMessage: String,
        val retryTimeout: Long,
    ): AvailableContent
    data object UnknownError: AvailableContent
}
