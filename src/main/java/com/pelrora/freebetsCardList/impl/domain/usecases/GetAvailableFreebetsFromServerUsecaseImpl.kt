/*
 * Fetches the available freebets from a remote source and turns each remote result into this use
 * case's result type. execute asks the source for data using the given hash, then hands a Success
 * to processSuccessRemoteResult and an Error to processErrorRemoteResult. On loaded data, the
 * caller's md is paired with the hash the server returned. The empty and unchanged cases come back
 * without any payload. Errors keep their throwable or message, and only serious ones are also
 * reported to analytics.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import bc.modules.core.bl.serveritems.impl.cellitem.cellItemAdapter
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.domain.models.FreebetsHash
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase

class GetAvailableFreebetsFromServerUsecaseImpl(
    private val source: AvailableFreebetsRemoteSource, private val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit
) : GetAvailableFreebetsFromServerUsecase {

    override suspend fun execute(
        globalFreebetsMd: FreebetsMd, freebetsHash: FreebetsHash
    ): GetAvailableFreebetsFromServerUsecase.Result {
        // The when covers both sealed branches with no else. A new remote result subtype would
        // therefore stop this from compiling rather than fall through unnoticed.
        return when (val result: AvailableFreebetsRemoteSource.RemoteResult = source.getAvailableFreebets(
            freebetsHash.hash, 0,
        )) {
            is AvailableFreebetsRemoteSource.RemoteResult.Success -> processSuccessRemoteResult(
                result, globalFreebetsMd
            )

            is AvailableFreebetsRemoteSource.RemoteResult.Error -> processErrorRemoteResult(result)
        }
    }

    /**
     * The md here is not read from the response. The caller's global md is attached as given,
     * while the hash is replaced by the one the server sent back.
     */
    private fun processSuccessRemoteResult(
        remoteResult: AvailableFreebetsRemoteSource.RemoteResult.Success, freebetsMd: FreebetsMd
    ): GetAvailableFreebetsFromServerUsecase.Result.Success {
        return when (remoteResult) {
            is AvailableFreebetsRemoteSource.RemoteResult.Success.DataLoaded -> {
                // Items without an id or with an unparsable mini card are skipped
                val result = AvailableFreebetsWithMdAndHash(
                    freebetsMd = freebetsMd, freebetsHash = FreebetsHash(remoteResult.hash), freebetItems =
                    remoteResult.freebets.mapNotNull { response ->
                        if (response.freebetId != null) {
                            // Nullable numeric fields fall back to zero. For example, a response
                            // with an id but null order, amount and expirationDate becomes order
                            // 0, amount 0.0 and expitationDate 0L. If cellItemAdapter.create
                            // returns null, return@mapNotNull drops the whole item, not just that
                            // field.
                            AvailableFreebet(
                                serverItemUiModel = cellItemAdapter.create(response.miniCard)
                                    ?: return@mapNotNull null,

                                freebetId = response.freebetId,
                                order = response.order ?: 0,
                                amount = response.amount ?: 0.0,
                                expitationDate = response.expirationDate ?: 0L,
                            )
                        } else null
                    }
                )

                GetAvailableFreebetsFromServerUsecase.Result.Success.DataLoaded(
                    freebets = result,
                )
            }

            // Neither this branch nor DataNotChanged carries a hash or md, so the caller gets no
            // new hash to store from them.
            AvailableFreebetsRemoteSource.RemoteResult.Success.EmptyDataLoaded -> GetAvailableFreebetsFromServerUsecase.Result.Success.EmptyData

            AvailableFreebetsRemoteSource.RemoteResult.Success.DataNotChanged -> GetAvailableFreebetsFromServerUsecase.Result.Success.DataSkipped
        }
    }

    private fun processErrorRemoteResult(
        remoteResult: AvailableFreebetsRemoteSource.RemoteResult.Error
    ): GetAvailableFreebetsFromServerUsecase.Result.Error {
        // Each remote error maps one-to-one to the result error of the same name. For the timeout
        // case, the reply timeout is passed through getSafeReplyTimeout before it is handed on.
        return when (remoteResult) {
            is AvailableFreebetsRemoteSource.RemoteResult.Error.SeriousError -> {
                // Only SeriousError is sent to analytics, and this happens before it is wrapped.
                // SimpleError and ErrorWithTimeout return without any reporting.
                sendNonFatalExceptionToAnalytics(remoteResult.throwable)
                GetAvailableFreebetsFromServerUsecase.Result.Error.SeriousError(remoteResult.throwable)
            }

            is AvailableFreebetsRemoteSource.RemoteResult.Error.SimpleError -> GetAvailableFreebetsFromServerUsecase.Result.Error.SimpleError(
                remoteResult.throwable
            )

            is AvailableFreebetsRemoteSource.RemoteResult.Error.ErrorWithTimeout -> GetAvailableFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout(
                message = remoteResult.message, replyTimeout = getSafeReplyTimeout(remoteResult.replyTimeout)
            )
        }
    }
}
