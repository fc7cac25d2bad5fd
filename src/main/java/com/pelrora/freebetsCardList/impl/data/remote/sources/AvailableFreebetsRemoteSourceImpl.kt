/*
 * Fetches available freebets from a remote service on the injected dispatcher and turns the
 * server's status field into a RemoteResult. getAvailableFreebets calls the service with the hash
 * and branches on the status. Loaded data is checked by processDataSuccessLoadedStatus, an error
 * status is checked by processErrorStatus, and two statuses map straight to fixed success results.
 * A malformed or unexpected response is signalled by throwing an AvailableInnerThrowable, which
 * the outer handler turns into SeriousError, while any other failure becomes SimpleError.
 */
package com.pelrora.freebetsCardList.impl.data.remote.sources

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import com.pelrora.freebetsCardList.api.data.remote.responses.AvailableFreebetsResponse
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException

internal class AvailableFreebetsRemoteSourceImpl(
    private val service: AvailableFreebetsCardListService,
    private val ioDispatcher: CoroutineDispatcher,
) : AvailableFreebetsRemoteSource {

    override suspend fun getAvailableFreebets(hash: String, count: Int): AvailableFreebetsRemoteSource.RemoteResult =
        withContext(ioDispatcher) {
            runCatching {
                with(service.getAvailableFreebets(hash)) {
                    // A null data makes the status null, so it falls to the else branch and ends
                    // as SeriousError. For example, status 15 maps to DataNotChanged without
                    // reading any other field.
                    when (data?.status) {
                        FREEBETS_SERVER_SUCCESS_LOADED_STATUS -> processDataSuccessLoadedStatus(data)
                        FREEBETS_SERVER_SUCCESS_NO_UPDATE_STATUS -> AvailableFreebetsRemoteSource.RemoteResult.Success.DataNotChanged
                        FREEBETS_SERVER_SUCCESS_EMPTY_LOADED_STATUS -> AvailableFreebetsRemoteSource.RemoteResult.Success.EmptyDataLoaded
                        FREEBETS_SERVER_ERROR_STATUS -> processErrorStatus(data)
                        else -> throw AvailableInnerThrowable.IllegalStatusValueThrowable
                    }
                }
            }.getOrElse { throwable ->
                if (throwable is CancellationException) throw throwable
                // Cancellation is rethrown above so the coroutine still cancels. Only the
                // response-shape checks thrown in this class count as serious; network or parsing
                // exceptions from the service stay simple.
                if (throwable is AvailableInnerThrowable) {
                    AvailableFreebetsRemoteSource.RemoteResult.Error.SeriousError(throwable)
                } else {
                    AvailableFreebetsRemoteSource.RemoteResult.Error.SimpleError(throwable)
                }
            }
        }

    /**
     * Status 1 requires a non-null hash and a non-empty list. An empty list under status 1 is
     * treated as malformed rather than as EmptyDataLoaded, which has its own status 2.
     */
    private fun processDataSuccessLoadedStatus(data: AvailableFreebetsResponse): AvailableFreebetsRemoteSource.RemoteResult.Success.DataLoaded {
        val freebetsHash = data.freebetsHash ?: throw AvailableInnerThrowable.FreebetsHashPropertyIsMissingThrowable
        val freebetsItems = data.freebets ?: throw AvailableInnerThrowable.FreebetsItemsPropertyIsMissingThrowable
        if (freebetsItems.isEmpty()) throw AvailableInnerThrowable.FreebetsIsEmptyThrowable
        return AvailableFreebetsRemoteSource.RemoteResult.Success.DataLoaded(freebetsItems, freebetsHash)
    }

    private suspend fun processErrorStatus(data: AvailableFreebetsResponse): AvailableFreebetsRemoteSource.RemoteResult {
        // A null error field throws ErrorJsonIsNotObjectThrowable. A non-object element makes the
        // jsonObject extension throw its own IllegalArgumentException, which is not an inner
        // throwable and so ends as SimpleError.
        val errorJsonObject = data.error?.jsonObject ?: throw AvailableInnerThrowable.ErrorJsonIsNotObjectThrowable
        val errorCode = errorJsonObject.getPrimitiveAsStr("code")
        if (errorCode == null) {
            throw AvailableInnerThrowable.ErrorCodePropertyIsMissingThrowable
        } else if (errorCode != ERROR_CODE_TOO_MANY_REQUESTS) {
            throw AvailableInnerThrowable.IllegalErrorCodeThrowable
        } else {
            val errorMessages = errorJsonObject.getPrimitiveAsStr("msg")
            if (errorMessages == null) {
                throw AvailableInnerThrowable.ErrorMessagePropertyIsMissingThrowable
            } else {
                // For example, {"code":"5624","msg":"wait","timeout":30} yields
                // ErrorWithTimeout("wait", 30).
                val timeout = errorJsonObject.getPrimitiveAsLong("timeout")
                if (timeout == null) {
                    throw AvailableInnerThrowable.ErrorTimeoutPropertyIsMissingThrowable
                } else {
                    return AvailableFreebetsRemoteSource.RemoteResult.Error.ErrorWithTimeout(errorMessages, timeout)
                }
            }
        }
    }

    //region AvailableInnerThrowable
    private sealed class AvailableInnerThrowable : Throwable() {
        /**
         * Each case is a stateless singleton, so the same instance is passed as the cause of
         * SeriousError every time that check fails.
         */
        object IllegalStatusValueThrowable : AvailableInnerThrowable()
        object FreebetsHashPropertyIsMissingThrowable : AvailableInnerThrowable()
        object FreebetsItemsPropertyIsMissingThrowable : AvailableInnerThrowable()
        object FreebetsIsEmptyThrowable : AvailableInnerThrowable()
        object ErrorJsonIsNotObjectThrowable : AvailableInnerThrowable()
        object ErrorCodePropertyIsMissingThrowable : AvailableInnerThrowable()
        object IllegalErrorCodeThrowable : AvailableInnerThrowable()
        object ErrorMessagePropertyIsMissingThrowable : AvailableInnerThrowable()
        object ErrorTimeoutPropertyIsMissingThrowable : AvailableInnerThrowable()
    }
    //endregion AvailableInnerThrowable

    companion object {
        /**
         * These values are compared with data.status in getAvailableFreebets; any status not
         * listed here is rejected.
         */
        private const val FREEBETS_SERVER_SUCCESS_LOADED_STATUS = 1
        private const val FREEBETS_SERVER_SUCCESS_NO_UPDATE_STATUS = 15
        private const val FREEBETS_SERVER_SUCCESS_EMPTY_LOADED_STATUS = 2
        private const val FREEBETS_SERVER_ERROR_STATUS = -1
        private const val ERROR_CODE_TOO_MANY_REQUESTS = "5624"
    }
}
