/*
 * Loads one page of archived freebets from the remote source and maps the remote result into this
 * use case's own result types. execute routes success variants to processSuccessRemoteResult,
 * which builds ArchiveFreebet items with an md that falls back to the global one. Error variants
 * go to processErrorRemoteResult, which copies them over and reports only serious ones to
 * analytics.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import bc.modules.core.bl.serveritems.impl.cellitem.cellItemAdapter

import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase

internal class GetArchiveFreebetsFromServerUsecaseImpl(
    private val source: ArchiveFreebetsRemoteSource,
    private val sendNonFatalExceptionToAnalytics: (th: Throwable) -> Unit
) : GetArchiveFreebetsFromServerUsecase {
    override suspend fun execute(
        globalFreebetsMd: FreebetsMd,
        archiveFreebetsMd: FreebetsMd,
        page: Int
    ): GetArchiveFreebetsFromServerUsecase.Result {
        // The page is requested with the archive's own md; the global md is used only later, as a
        // fallback for the returned md.
        val remoteResult: ArchiveFreebetsRemoteSource.RemoteResult =
            source.getArchiveFreebets(archiveFreebetsMd.md, page, 0)
        return when (remoteResult) {
            is ArchiveFreebetsRemoteSource.RemoteResult.Success -> processSuccessRemoteResult(
                remoteResult,
                globalFreebetsMd
            )
            is ArchiveFreebetsRemoteSource.RemoteResult.Error -> processErrorRemoteResult(
                remoteResult
            )
        }
    }

    private fun processSuccessRemoteResult(
        remoteResult: ArchiveFreebetsRemoteSource.RemoteResult.Success,
        globalFreebetsMd: FreebetsMd
    ): GetArchiveFreebetsFromServerUsecase.Result.Success {
        return when (remoteResult) {
            is ArchiveFreebetsRemoteSource.RemoteResult.Success.DataLoaded -> {
                val freebetsMd = getFreebetsMd(remoteResult.md, globalFreebetsMd.md)
                // Entries without a freebetId, or whose miniCard the adapter turns into null, are
                // dropped rather than failing the page, so the list may be shorter than the
                // response or even empty.
                val freebets = remoteResult.freebets.mapNotNull { response ->
                    response.freebetId ?: return@mapNotNull null
                    val winCard = cellItemAdapter.create(response.miniCard)
                        ?: return@mapNotNull null
                    ArchiveFreebet(
                        serverItemUiModel = winCard,
                        freebetId = response.freebetId,
                        order = response.order ?: 0
                    )
                }
                val archiveFreebetsWithMd = ArchiveFreebetsWithMd(
                    freebetsMd = freebetsMd,
                    freebetItems = freebets
                )
                return GetArchiveFreebetsFromServerUsecase.Result.Success.DataLoaded(
                    freebets = archiveFreebetsWithMd
                )
            }
            // EmptyDataLoaded and DataNotChanged stay distinct results, so a caller can tell an
            // empty archive apart from one that did not change.
            ArchiveFreebetsRemoteSource.RemoteResult.Success.EmptyDataLoaded -> {
                GetArchiveFreebetsFromServerUsecase.Result.Success.EmptyData
            }
            ArchiveFreebetsRemoteSource.RemoteResult.Success.DataNotChanged -> {
                GetArchiveFreebetsFromServerUsecase.Result.Success.DataSkipped
            }
        }
    }

    private fun getFreebetsMd(
        newArchiveFreebetsMd: Long?,
        globalFreebetsMd: Long
    ): FreebetsMd {
        // Prefers the md from the response and uses the global md only when it is null; for
        // example, a null response md with a global md of 42 gives FreebetsMd(42).
        return newArchiveFreebetsMd
            ?.let { FreebetsMd(newArchiveFreebetsMd) }
            ?: FreebetsMd(globalFreebetsMd)
    }

    private fun processErrorRemoteResult(
        remoteResult: ArchiveFreebetsRemoteSource.RemoteResult.Error
    ): GetArchiveFreebetsFromServerUsecase.Result.Error {
        return when (remoteResult) {
            is ArchiveFreebetsRemoteSource.RemoteResult.Error.SeriousError -> {
                // Only serious errors are reported to analytics, before the result is returned;
                // simple and timeout errors are passed on without reporting.
                sendNonFatalExceptionToAnalytics(remoteResult.throwable)
                GetArchiveFreebetsFromServerUsecase.Result.Error.SeriousError(
                    throwable = remoteResult.throwable
                )
            }
            is ArchiveFreebetsRemoteSource.RemoteResult.Error.SimpleError -> {
                GetArchiveFreebetsFromServerUsecase.Result.Error.SimpleError(
                    throwable = remoteResult.throwable
                )
            }
            is ArchiveFreebetsRemoteSource.RemoteResult.Error.ErrorWithTimeout -> {
                // The reply timeout goes through getSafeReplyTimeout before reaching the result,
                // while the message is copied unchanged.
                GetArchiveFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout(
                    message = remoteResult.message,
                    replyTimeout = getSafeReplyTimeout(remoteResult.replyTimeout)
                )
            }
        }
    }
}
