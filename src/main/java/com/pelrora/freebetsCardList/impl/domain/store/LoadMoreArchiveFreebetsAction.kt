/*
 * Runs one archive pagination request. It marks pagination Loading in the store, fetches the page
 * after the last loaded one from the server, and hands the result to the executor, which updates
 * pagination and the repository.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchivePagination

internal class LoadMoreArchiveFreebetsAction(
    private val getState: () -> FreebetsCardListStore.State,
    private val executor: FreebetsCardListExecutorImpl
) {
    suspend fun loadMore() {
        val archivePagination = getState().pagination.archivePagination

        executor.dispatch(
            Message.UpdateArchivePagination(
                archivePagination.copy(
                    type = ArchivePagination.Type.Loading
                )
            )
        )

        // Example: loadedPage 2 requests page 3. FreebetsMd(0) is sent as the archive md for every
        // page request.
        val page = archivePagination.loadedPage + 1
        val result = executor.usecases.run {
            getArchiveFreebetsFromServerUsecase.execute(
                globalFreebetsMd = getCurrentGlobalMdUsecases.execute(),
                archiveFreebetsMd = FreebetsMd(0),
                page = page
            )
        }
        executor.onLoadMoreArchiveFreebetsResult(result, getState, page)
    }
}
