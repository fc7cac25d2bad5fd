/*
 * Fetches potential freebets from the service on the injected dispatcher and maps the response
 * status to a RemoteResult. Status 1 yields the loaded list, 2 means empty, 15 means unchanged,
 * and -1 is parsed as an error object. Any other status, or a response missing required fields,
 * raises a private PotentialInnerThrowable that the outer catch reports as SeriousError. Other
 * failures become SimpleError, and cancellation is rethrown.
 */
package com.pelrora.freebetsCardList.impl.data.remote.sources

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import com.pelrora.freebetsCardList.api.data.remote.responses.PotentialFreebetsResponse
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource.RemoteResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

internal class PotentialFreebetsRemoteSourceImpl(
  private val service: PotentialFreebetsCardListService,
  private val ioDispatcher: CoroutineDispatcher
) : PotentialFreebetsRemoteSource {

    override suspend fun getPotentialFreebets(
      potentialFreebetsMd: Long,
      count: Int
    ): RemoteResult = withContext(ioDispatcher) {
        try {
            // A response with no data body is treated the same as an unknown status, so it ends up
            // as SeriousError.
            val dto = service.getPotentialFreebets(potentialFreebetsMd).data
              ?: throw PotentialInnerThrowable.IllegalStatusValueThrowable
            when (dto.status) {
                1 -> processDataSuccessLoadedStatus(dto)
                2 -> RemoteResult.Success.EmptyDataLoaded
                15 -> RemoteResult.Success.DataNotChanged
                -1 -> processErrorStatus(dto)
                else -> throw PotentialInnerThrowable.IllegalStatusValueThrowable
            }
        } catch (ce: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; otherwise the generic catch
            // below would turn it into SimpleError.
            throw ce
        } catch (t: Throwable) {
            // Malformed responses detected here map to SeriousError, while transport or parsing
            // exceptions from the service map to SimpleError.
            when (t) {
                is PotentialInnerThrowable -> RemoteResult.Error.SeriousError(t)
                else -> RemoteResult.Error.SimpleError(t)
            }
        }
    }

    /**
     * Reached only for status 1. A missing or empty list is treated as malformed, so DataLoaded
     * always carries at least one freebet.
     */
    private fun processDataSuccessLoadedStatus(
      dto: PotentialFreebetsResponse
    ): RemoteResult.Success.DataLoaded {
        val freebets = dto.freebets
          ?: throw PotentialInnerThrowable.FreebetsItemsPropertyIsMissingThrowable
        if (freebets.isEmpty()) {
            throw PotentialInnerThrowable.FreebetsIsEmptyThrowable
        }
        return RemoteResult.Success.DataLoaded(
          freebets,
          dto.freebetsMd,
        )
    }

    /**
     * Only error code "5624" is recognised, and it needs both msg and timeout. For example, code
     * "5624", msg "wait", timeout 30 yields ErrorWithTimeout("wait", 30).
     */
    private suspend fun processErrorStatus(dto: PotentialFreebetsResponse): RemoteResult {
        val errorObj = dto.error?.jsonObject
          ?: throw PotentialInnerThrowable.ErrorJsonIsNotObjectThrowable
        val code = errorObj.getPrimitiveAsStr("code")
          ?: throw PotentialInnerThrowable.ErrorCodePropertyIsMissingThrowable
        when (code) {
            "5624" -> {
                val message = errorObj.getPrimitiveAsStr("msg")
                  ?: throw PotentialInnerThrowable.ErrorMessagePropertyIsMissingThrowable
                val timeout = errorObj.getPrimitiveAsLong("timeout")
                  ?: throw PotentialInnerThrowable.ErrorTimeoutPropertyIsMissingThrowable

                return RemoteResult.Error.ErrorWithTimeout(message, timeout)
            }
            else -> throw PotentialInnerThrowable.IllegalErrorCodeThrowable
        }
    }

    /**
     * Each case is a stateless singleton with no message. They are all thrown and caught inside
     * getPotentialFreebets and never escape it.
     */
    private sealed class PotentialInnerThrowable : Throwable() {
        object IllegalStatusValueThrowable : PotentialInnerThrowable()
        object FreebetsIsEmptyThrowable : PotentialInnerThrowable()
        object IllegalErrorCodeThrowable : PotentialInnerThrowable()
        object ErrorMessagePropertyIsMissingThrowable : PotentialInnerThrowable()
        object ErrorTimeoutPropertyIsMissingThrowable : PotentialInnerThrowable()
        object ErrorCodePropertyIsMissingThrowable : PotentialInnerThrowable()
        object FreebetsItemsPropertyIsMissingThrowable : PotentialInnerThrowable()
        object ErrorJsonIsNotObjectThrowable : PotentialInnerThrowable()
    }
}
