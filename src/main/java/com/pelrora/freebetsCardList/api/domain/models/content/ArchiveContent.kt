/*
 * Sealed state of the archive section: loading, loaded, no data, a server error with a retry
 * timeout, or an unknown error. Loaded also flags whether the list position should reset.
 */
package com.pelrora.freebetsCardList.api.domain.models.content

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd

sealed interface ArchiveContent {
    data object Loading: ArchiveContent
    data class Loaded(
        val freebetsWithMd: ArchiveFreebetsWithMd,
        val isNeedToResetListPosition: Boolean,
    ): ArchiveContent
    data object NoData: ArchiveContent
    data class ErrorWithTimeout (
        val serverMessage: String,
        val retryTimeout: Long,
    ): ArchiveContent
    data object UnknownError: ArchiveContent
}
