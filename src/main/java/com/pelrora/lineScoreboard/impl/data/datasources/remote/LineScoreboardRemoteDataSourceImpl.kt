/*
 * Fetches one scoreboard event together with its dependent events from LineScoreboardService and
 * wraps the reply in the generic items-list result types. A full load and an incremental update
 * send the same path, event id, revision, ext and add values; only the update adds the
 * modification date md. Server errors pass through ServerErrorChecker. The update path turns error
 * code 17 into OldMdValue, status 15 into SkipUpdate and any other failure into CommonError, while
 * the full load lets failures propagate.
 */
package com.pelrora.lineScoreboard.impl.data.datasources.remote

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventId
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException
import com.pelrora.lineScoreboard.api.data.datasources.remote.LineScoreboardService
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardResponse
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

/**
 * Sent as the revision parameter on every request from this class.
 */
private const val METHOD_REVISION: String = "5"

class LineScoreboardRemoteDataSourceImpl(
    private val restApiService: LineScoreboardService,
    private val serverErrorChecker: ServerErrorChecker,
    private val scoreboardEventPath: String,
) : IItemsListDomainRemoteDataSource<LineScoreboardResponse, ByEventId, ByEventId> {

    /**
     * Sent as the add parameter so the reply includes dependent events.
     */
    private val dependedEvents: String = "dep_events"

    override suspend fun getFullEvents(
        requestType: ByEventId,
    ): LoadItemsListResponseResult<LineScoreboardResponse> {
        // The error-code callback is empty, so no code gets special handling and nothing is caught
        // here.
        return serverErrorChecker.handleCommonErrorsAndGetNotNullData(
            restApiService.loadEvent(
                path = scoreboardEventPath,
                eventID = requestType.eventId.value.toString(),
                revision = METHOD_REVISION,
                ext = "1",
                add = dependedEvents
            )
        ) {}.let {
            // A null ntime stays null instead of failing the conversion.
            LoadItemsListResponseResult(
                sportsMapResponse = it,
                nTime = it.ntime?.toInt(),
            )
        }
    }

    override suspend fun updateEvents(
        updateRequestType: ByEventId,
        md: Int,
    ): LoadItemsListResponseWithMdResult<LineScoreboardResponse> {
        // Failures are returned as Error results, not thrown, except cancellation.
        return try {
            val data = serverErrorChecker.handleCommonErrorsAndGetNotNullData(
                restApiService.loadEvent(
                    path = scoreboardEventPath,
                    eventID = updateRequestType.eventId.value.toString(),
                    revision = METHOD_REVISION,
                    ext = "1",
                    add = dependedEvents,
                    md = md.toLong()
                )
            ) {
                // Error code 17: the sent modification date is outdated
                if (it == 17) throw OldModificationDateCodeException()
            }

            // Status 15: nothing changed since the given modification date
            if (data.status == 15) {
                // The response body is dropped here, but deleted events are still passed on; a
                // null del_ev becomes an empty list.
                LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                    nTime = data.ntime?.toInt(),
                    delEvents = data.del_ev.orEmpty(),

                    )
            } else {
                LoadItemsListResponseWithMdResult.Success.Loaded(
                    sportsMapResponse = data,
                    nTime = data.ntime?.toInt(),
                    delEvents = data.del_ev.orEmpty(),
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a CommonError.
            throw e
        } catch (e: Throwable) {
            // Catching Throwable also catches the code-17 exception raised in the callback above,
            // which is mapped here to OldMdValue.
            if (e is OldModificationDateCodeException) {
                LoadItemsListResponseWithMdResult.Error.OldMdValue
            } else {
                LoadItemsListResponseWithMdResult.Error.CommonError(
                    throwable = e
                )
            }
        }
    }
}
