/*
 * Loads live events from the remote service for one configured path and wraps the responses in the
 * shared items-list result types. A full load fetches everything and lets failures propagate to
 * the caller. An update also sends the modification value and turns any failure other than
 * cancellation into an error value. Both calls pass the response through the server error checker
 * to get non-null data, and only the update adds handling for one server code.
 */
package com.pelrora.live.impl.data.remote.datasource

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.liveListEvents.impl.data.remote.service.LiveListEventsService
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

internal class LiveRemoteDataSourceImpl(
    private val restApiService: LiveListEventsService,
    private val serverErrorChecker: ServerErrorChecker,
    private val liveEventsPath: String
): IItemsListDomainRemoteDataSource<LiveSportsMapResponse, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.BySectionName> {

    /**
     * There is no try block here, so any exception from the service or the checker reaches the
     * caller; the empty lambda adds no handling beyond the checker's own.
     */
    override suspend fun getFullEvents(requestType: ItemsListDomainRequestType.BySectionName): LoadItemsListResponseResult<LiveSportsMapResponse> {
        val response: LiveSportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(
            restApiService.getLiveListEvents(liveEventsPath, "8", SERVER_SIDE_FEATURE_LOG_TAG)
        ) {
        }
        return LoadItemsListResponseResult(response, response.ntime)
    }

    override suspend fun updateEvents(updateRequestType: ItemsListDomainRequestType.BySectionName, md: Int): LoadItemsListResponseWithMdResult<LiveSportsMapResponse> {
        return try {
            val response: LiveSportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(
                restApiService.getLiveListEvents(liveEventsPath, "8", SERVER_SIDE_FEATURE_LOG_TAG, md.toString())
            ) {
                when(it) {
                    // server rejects an outdated modification date
                    17 -> throw IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException()
                }
            }
            // A null del_ev list is reported as empty in both branches, so callers always receive
            // a list.
            when(response.status) {
                // data has not changed since the given modification date
                15 -> LoadItemsListResponseWithMdResult.Success.SkipUpdate(response.ntime, response.del_ev?: emptyList())
                else -> LoadItemsListResponseWithMdResult.Success.Loaded(response, response.ntime, response.del_ev?: emptyList())
            }
        } catch (ce: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation is not reported as
            // a CommonError.
            throw ce
        } catch (t: Throwable) {
            // The code-17 exception thrown inside the lambda ends up here and becomes OldMdValue;
            // any other throwable is wrapped together with its cause.
            when(t) {
                is IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException -> LoadItemsListResponseWithMdResult.Error.OldMdValue
                else -> LoadItemsListResponseWithMdResult.Error.CommonError(t)
            }
        }
    }

    companion object {
        private const val SERVER_SIDE_FEATURE_LOG_TAG = "klv"
    }
}
