/*
 * Fetches the betslip's active freebets from a remote service and maps the response status to a
 * RemoteResult, running on the injected dispatcher. getBetslipActiveFreebets makes the call and
 * routes success payloads to processDataSuccessLoadedStatus and error payloads to
 * processErrorStatus. Malformed or unexpected responses raise private InnerThrowable singletons,
 * which the outer catch turns into SeriousError, while other failures become SimpleError. One
 * error code makes the source wait a server-given timeout and call itself again with count raised
 * by one.
 */
package com.pelrora.freebets.impl.data.sources.remote

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr

import com.pelrora.freebets.impl.data.sources.remote.responses.ActiveBetslipFreebetsResponse
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

/**
 * The dispatcher defaults to Dispatchers.Default and can be replaced, for example in tests.
 */
internal class ActiveBetslipFreebetsRemoteSourceImpl(
    private val activeBetslipFreebetsService: ActiveBetslipFreebetsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ActiveBetslipFreebetsRemoteSource {

    override suspend fun getBetslipActiveFreebets(
        hash: String?,
        count: Int,
    ): ActiveBetslipFreebetsRemoteSource.RemoteResult = withContext(dispatcher) {
        try {
            // Checks for cancellation before the network call starts.
            ensureActive()
            val response = activeBetslipFreebetsService.getActiveBetslipFreebets("", "", -1, hash, "")
            // A response without a data body is reported the same way as an unknown status.
            val data = response.data ?: throw InnerThrowable.IllegalStatusValueThrowable
            when (data.status) {
                DATA_SUCCESS_LOADED_STATUS -> processDataSuccessLoadedStatus(data)
                DATA_NOT_CHANGED_STATUS -> ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.DataNotChanged
                DATA_EMPTY_STATUS -> ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.EmptyDataLoaded
                ERROR_STATUS -> processErrorStatus(data, hash, count)
                else -> throw InnerThrowable.IllegalStatusValueThrowable
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught below and
            // returned as a SimpleError.
            throw e
        } catch (e: Throwable) {
            // InnerThrowable marks a response this class judged malformed, so it becomes
            // SeriousError; any other Throwable, such as a service failure, becomes SimpleError.
            if (e is InnerThrowable) {
                ActiveBetslipFreebetsRemoteSource.RemoteResult.Error.SeriousError(e)
            } else {
                ActiveBetslipFreebetsRemoteSource.RemoteResult.Error.SimpleError(e)
            }
        }
    }

    private fun processDataSuccessLoadedStatus(
        data: ActiveBetslipFreebetsResponse,
    ): ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.DataLoaded {
        // The hash and the freebet list are both required for DataLoaded; if either is missing,
        // the whole result is a SeriousError.
        val activeBetslipFreebetsHash = data.activeBetslipFreebetsHash
            ?: throw InnerThrowable.ActiveBetslipFreebetsHashPropertyIsMissingThrowable
        val freebets = data.freebets ?: throw InnerThrowable.ActiveBetslipFreebetsItemsPropertyIsMissingThrowable
        // An empty list under the loaded status is treated as an error, which is separate from the
        // empty-data status that maps to EmptyDataLoaded.
        if (freebets.isEmpty()) throw InnerThrowable.ActiveBetslipFreebetsIsEmptyThrowable
        return ActiveBetslipFreebetsRemoteSource.RemoteResult.Success.DataLoaded(
            freebets,
            data.aggFreeBetsResponse,
            activeBetslipFreebetsHash
        )
    }

    private suspend fun processErrorStatus(
        data: ActiveBetslipFreebetsResponse,
        hash: String?,
        count: Int,
    ): ActiveBetslipFreebetsRemoteSource.RemoteResult {
        val errorJsonElement = data.error
        val errorJsonObject = errorJsonElement?.jsonObject
            ?: throw InnerThrowable.ErrorJsonIsNotObjectThrowable

        val code = errorJsonObject.getPrimitiveAsStr("code")
            ?: throw InnerThrowable.ErrorCodePropertyIsMissingThrowable
        // Only this code leads to a retry; any other code in the error object becomes a
        // SeriousError.
        if (code != IS_NEED_RE_SEND_REQUEST_BY_TIMEOUT_ERROR_CODE) {
            throw InnerThrowable.IllegalErrorCodeThrowable
        }

        val errorTimeoutInSeconds = errorJsonObject.getPrimitiveAsLong("timeout")
            ?: throw InnerThrowable.ErrorTimeoutPropertyIsMissingThrowable
        // The timeout is given in seconds, so a value of 3 waits 3000 ms before the request is
        // repeated.
        delay(errorTimeoutInSeconds * 1000)

        // Repeat the request once the server-defined timeout has passed.
        return getBetslipActiveFreebets(hash, count + 1)
    }

    companion object {
        private const val DATA_SUCCESS_LOADED_STATUS = 1

        private const val DATA_EMPTY_STATUS = 2

        private const val DATA_NOT_CHANGED_STATUS = 15

        private const val ERROR_STATUS = -1

        private const val IS_NEED_RE_SEND_REQUEST_BY_TIMEOUT_ERROR_CODE = "5624"
    }

    /**
     * Each case is a singleton without a message, so the specific object is the only thing that
     * identifies what was wrong with the response.
     */
    private sealed class InnerThrowable : Throwable() {
        object IllegalStatusValueThrowable : InnerThrowable()

        object IllegalErrorCodeThrowable : InnerThrowable()

        object ErrorJsonIsNotObjectThrowable : InnerThrowable()

        object ErrorCodePropertyIsMissingThrowable : InnerThrowable()

        object ErrorTimeoutPropertyIsMissingThrowable : InnerThrowable()

        object ActiveBetslipFreebetsIsEmptyThrowable : InnerThrowable()

        object ActiveBetslipFreebetsItemsPropertyIsMissingThrowable : InnerThrowable()

        object ActiveBetslipFreebetsHashPropertyIsMissingThrowable : InnerThrowable()
    }
}
