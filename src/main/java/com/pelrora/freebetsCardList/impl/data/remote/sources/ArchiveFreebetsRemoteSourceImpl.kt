/*
 * Fetches one page of archived freebets on the given dispatcher and turns the response into a
 * RemoteResult, so failures do not escape. The response status picks a branch. The two private
 * helpers check the loaded-items and error payloads, and they report any malformed shape by
 * throwing a private ArchiveInnerThrowable. The outer catch maps those throwables to SeriousError
 * and every other failure to SimpleError, while coroutine cancellation is rethrown.
 */
package com.pelrora.freebetsCardList.impl.data.remote.sources

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr

import com.pelrora.freebetsCardList.api.data.remote.responses.ArchiveFreebetsResponse
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource.RemoteResult

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class ArchiveFreebetsRemoteSourceImpl(
    private val service: ArchiveFreebetsCardListService,
    private val ioDispatcher: CoroutineDispatcher,
): ArchiveFreebetsRemoteSource {
    override suspend fun getArchiveFreebets(
        archiveFreebetsMd: Long,
        page: Int,
        count: Int,
    ): RemoteResult = withContext(ioDispatcher) {
        try {
            val response = service.getArchiveFreebets(
                freebetsMd = archiveFreebetsMd,
                page = page,
            )

            with(response.data) {
                if (this != null) {
                    // Status codes: 1 - loaded, 15 - not changed, 2 - empty, -1 - error
                    when (this.status) {
                        1 -> {
                            processDataSuccessLoadedStatus(this)
                        }

                        15 -> {
                            RemoteResult.Success.DataNotChanged
                        }

                        2 -> {
                            RemoteResult.Success.EmptyDataLoaded
                        }

                        -1 -> {
                            processErrorStatus(this)
                        }

                        else -> {
                            throw ArchiveInnerThrowable.IllegalStatusValueThrowable
                        }
                    }
                } else {
                    // A missing data body counts as a malformed response, the same as an unknown
                    // status, and ends as SeriousError.
                    throw ArchiveInnerThrowable.IllegalStatusValueThrowable
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Only this class's own validation throwables become SeriousError. Network,
            // deserialization and other exceptions become SimpleError, and that includes the
            // exception jsonObject throws for a non-object error element.
            if (e is ArchiveInnerThrowable) {
                RemoteResult.Error.SeriousError(throwable = e)
            } else {
                RemoteResult.Error.SimpleError(
                    throwable = e,
                )
            }
        }
    }

    /**
     * Status 1 must carry a non-empty freebets list. Null or empty items are treated as a
     * malformed response, because this code reports an empty result only through status 2. The
     * response's freebetsMd is returned with the items.
     */
    private fun processDataSuccessLoadedStatus(
        data: ArchiveFreebetsResponse,
    ): RemoteResult.Success.DataLoaded {
        with(data) {
            val receivedFreebets = freebets

            if (receivedFreebets != null) {
                if (receivedFreebets.isNotEmpty()) {
                    return RemoteResult.Success.DataLoaded(
                        freebets = receivedFreebets,
                        md = freebetsMd,
                    )
                } else {
                    throw ArchiveInnerThrowable.FreebetsIsEmptyThrowable
                }
            } else {
                throw ArchiveInnerThrowable.FreebetsItemsPropertyIsMissingThrowable
            }
        }
    }

    /**
     * Builds the result for status -1 from the error JSON. The JSON must be an object whose code
     * equals "5624" and which has msg and timeout, and any other shape throws. Example: {code
     * "5624", msg "Try later", timeout 30000} gives ErrorWithTimeout(message = "Try later",
     * replyTimeout = 30000), while code "100" throws IllegalErrorCodeThrowable.
     */
    private suspend fun processErrorStatus(
        data: ArchiveFreebetsResponse,
    ): RemoteResult {
        with(data) {
            val opt = error
            if (opt != null) {
                val jsonObj = opt.jsonObject
                if (jsonObj != null) {
                    val optCode = jsonObj.getPrimitiveAsStr(
                        key = "code"
                    )
                    if (optCode != null) {
                        if (optCode == "5624") {
                            val errorMessage = jsonObj.getPrimitiveAsStr(
                                key = "msg"
                            ) ?: throw ArchiveInnerThrowable.ErrorMessagePropertyIsMissingThrowable

                            val timeoutMillis = jsonObj.getPrimitiveAsLong(
                                key = "timeout"
                            ) ?: throw ArchiveInnerThrowable.ErrorTimeoutPropertyIsMissingThrowable

                            return RemoteResult.Error.ErrorWithTimeout(
                                message = errorMessage,
                                replyTimeout = timeoutMillis,
                            )
                        } else {
                            throw ArchiveInnerThrowable.IllegalErrorCodeThrowable
                        }
                    } else {
                        throw ArchiveInnerThrowable.ErrorCodePropertyIsMissingThrowable
                    }
                } else {
                    throw ArchiveInnerThrowable.ErrorJsonIsNotObjectThrowable
                }
            } else {
                // A null error element reuses the not-object throwable, so the caller sees both
                // cases the same way.
                throw ArchiveInnerThrowable.ErrorJsonIsNotObjectThrowable
            }
        }
    }

    /**
     * Private markers for malformed responses, which getArchiveFreebets recognises by type to
     * return SeriousError. Each one is a singleton object, so the same instance is thrown every
     * time.
     */
    private sealed class ArchiveInnerThrowable: Throwable() {
        object IllegalStatusValueThrowable: ArchiveInnerThrowable()
        object FreebetsItemsPropertyIsMissingThrowable: ArchiveInnerThrowable()
        object FreebetsIsEmptyThrowable: ArchiveInnerThrowable()
        object ErrorJsonIsNotObjectThrowable: ArchiveInnerThrowable()
        object ErrorCodePropertyIsMissingThrowable: ArchiveInnerThrowable()
        object IllegalErrorCodeThrowable: ArchiveInnerThrowable()
        object ErrorMessagePropertyIsMissingThrowable: ArchiveInnerThrowable()
        object ErrorTimeoutPropertyIsMissingThrowable: ArchiveInnerThrowable()
    }
}
