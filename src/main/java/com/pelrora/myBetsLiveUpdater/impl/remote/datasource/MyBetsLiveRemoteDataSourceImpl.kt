/*
 * Loads live event data for a set of event ids from the remote service and wraps it in the generic
 * items-list domain result types. A full load sends no modification date and lets any failure
 * reach the caller. An update sends the last modification date and turns every failure except
 * cancellation into an Error result. Error code 17 (outdated date) and status 15 (nothing to
 * update) each get their own outcome. Both requests build the same id string: sorted descending
 * and joined with underscores.
 */
package com.pelrora.myBetsLiveUpdater.impl.remote.datasource

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.EmptyEventIdsException
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.myBetsLiveUpdater.api.MyBetsLiveService
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

// Server error code telling that the sent modification date is outdated
private const val oldModificationDateCode = 17

// Response status telling that there is nothing to update
private const val skipCode = 15

internal class MyBetsLiveRemoteDataSourceImpl(
    private val restApiService: MyBetsLiveService,
    private val serverErrorChecker: ServerErrorChecker,
    private val liveEventsPath: String,
) : IItemsListDomainRemoteDataSource<LiveSportsMapResponse, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds> {
    override suspend fun getFullEvents(
        requestType: ItemsListDomainRequestType.ByEventIds,
    ): LoadItemsListResponseResult<LiveSportsMapResponse> {
        // For example, ids [3, 10, 7] become "10_7_3", so the same set of ids always gives the
        // same string whatever order it arrives in.
        val eventIdsStr = requestType.eventIds.sortedDescending().joinToString("_")
        val response = restApiService.getMyBetsLiveEvents(liveEventsPath, md = null, eventIds = eventIdsStr, revisionVersion = "8")

        // The empty handler reacts to no specific code, so whatever the checker raises propagates
        // out of getFullEvents.
        val data = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) {}

        return LoadItemsListResponseResult(
            sportsMapResponse = data,
            nTime = data.ntime,
        )
    }

    override suspend fun updateEvents(
        updateRequestType: ItemsListDomainRequestType.ByEventIds,
        md: Int,
    ): LoadItemsListResponseWithMdResult<LiveSportsMapResponse> {
        // runCatching catches every Throwable, including coroutine cancellation, which getOrElse
        // rethrows so cancellation still propagates.
        return runCatching {
            // Thrown inside runCatching, so an empty id list sends no request and ends as
            // CommonError.
            if (updateRequestType.eventIds.isEmpty()) throw EmptyEventIdsException()
            val eventIdsStr = updateRequestType.eventIds.sortedDescending().joinToString("_")
            val modificationDateStr = md.toString()

            val response = restApiService.getMyBetsLiveEvents(
                path = liveEventsPath,
                md = modificationDateStr,
                eventIds = eventIdsStr,
                revisionVersion = "8",
            )
            // Code 17 becomes a dedicated exception so that getOrElse can map it to OldMdValue
            // instead of CommonError.
            val data = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) { errorCode ->
                if (errorCode == oldModificationDateCode) throw OldModificationDateCodeException()
            }

            // A missing deleted-events list is treated as empty.
            val deletedEvents = data.del_ev ?: emptyList()
            // Status 15 returns SkipUpdate without the payload, keeping only ntime and the
            // deletions.
            if (data.status == skipCode) {
                return@runCatching LoadItemsListResponseWithMdResult.Success.SkipUpdate(data.ntime, deletedEvents)
            }

            LoadItemsListResponseWithMdResult.Success.Loaded(data, data.ntime, deletedEvents)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            if (e is OldModificationDateCodeException) {
                LoadItemsListResponseWithMdResult.Error.OldMdValue
            } else {
                LoadItemsListResponseWithMdResult.Error.CommonError(e)
            }
        }
    }
}
