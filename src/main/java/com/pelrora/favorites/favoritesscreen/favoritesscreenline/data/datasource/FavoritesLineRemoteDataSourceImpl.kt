/*
 * Serves favorite line events to the generic items-list updater over the REST service.
 * getFullEvents does an initial load without md and lets checker failures propagate. updateEvents
 * sends the caller's md and wraps every non-cancellation failure into an error result, so callers
 * branch on results rather than catching. Both methods accept only the ByEventIds request type,
 * join its ids with underscores and pin the revision to LINE_REVISION.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.datasource

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.FavoritesGetLineByEventIdsService
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

internal class FavoritesLineRemoteDataSourceImpl(
    private val restApiService: FavoritesGetLineByEventIdsService,
    private val serverErrorChecker: ServerErrorChecker,
    private val lineEventsPath: String,
) : IItemsListDomainRemoteDataSource<SportsMapResponse, ItemsListDomainRequestType, ItemsListDomainRequestType> {

    override suspend fun getFullEvents(
        type: ItemsListDomainRequestType,
    ): LoadItemsListResponseResult<SportsMapResponse> {
        // Any other request type fails this cast with ClassCastException. Ids [12, 34, 56] become
        // "12_34_56", and an empty list is sent as an empty string because there is no emptiness
        // check here.
        val eventIds =
            (type as ItemsListDomainRequestType.ByEventIds).eventIds.joinToString(separator = "_")
        val response = restApiService.getLineEventsByIds(
            path = lineEventsPath,
            md = null,
            eventIds = eventIds,
            revisionVersion = LINE_REVISION,
        )
        // The no-op handler gives no server code special treatment beyond what the checker already
        // does.
        val sportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) {}
        return LoadItemsListResponseResult(
            sportsMapResponse = sportsMapResponse,
            nTime = sportsMapResponse.ntime,
        )
    }

    override suspend fun updateEvents(
        type: ItemsListDomainRequestType,
        md: Int,
    ): LoadItemsListResponseWithMdResult<SportsMapResponse> {
        // The cast sits outside the try, so a wrong request type throws instead of becoming
        // CommonError.
        val requestType = type as ItemsListDomainRequestType.ByEventIds
        try {
            if (requestType.eventIds.isEmpty()) {
                // This is caught below and returned as CommonError, so no request is sent for an
                // empty id list.
                throw ItemsListDomainRemoteDataSourceException.EmptyEventIdsException()
            }
            val eventIds = requestType.eventIds.joinToString(separator = "_")
            val response = restApiService.getLineEventsByIds(
                path = lineEventsPath,
                md = md.toString(),
                eventIds = eventIds,
                revisionVersion = LINE_REVISION,
            )
            val sportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) { code ->
                when (code) {
                    // Code 17 is turned into OldModificationDateCodeException, which the catch
                    // maps to Error.OldMdValue. Other codes fall through to the checker's own
                    // handling.
                    CODE_USER_ERROR -> throw ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException()
                }
            }
            val status = sportsMapResponse.status
            // A missing del_ev becomes an empty list, so both success variants always carry a
            // non-null list.
            val removedEventIds = sportsMapResponse.del_ev ?: emptyList()
            // Status 15 yields SkipUpdate, which carries only nTime and deletions and drops the
            // response data. A null or any other status yields Loaded.
            return if (status != null && status == STATUS_SKIP_UPDATE) {
                LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                    nTime = sportsMapResponse.ntime,
                    delEvents = removedEventIds,
                )
            } else {
                LoadItemsListResponseWithMdResult.Success.Loaded(
                    sportsMapResponse = sportsMapResponse,
                    nTime = sportsMapResponse.ntime,
                    delEvents = removedEventIds,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so that the Throwable catch below does not turn
            // coroutine cancellation into an error result.
            throw e
        } catch (e: Throwable) {
            // OldMdValue is kept distinct from CommonError so that callers can tell a stale md
            // apart from other failures.
            return when (e) {
                is ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException -> {
                    LoadItemsListResponseWithMdResult.Error.OldMdValue
                }
                else -> {
                    LoadItemsListResponseWithMdResult.Error.CommonError(e)
                }
            }
        }
    }

    companion object {
        private const val CODE_USER_ERROR: Int = 17
        private const val STATUS_SKIP_UPDATE: Int = 15
        private const val LINE_REVISION: String = "7"
    }
}
