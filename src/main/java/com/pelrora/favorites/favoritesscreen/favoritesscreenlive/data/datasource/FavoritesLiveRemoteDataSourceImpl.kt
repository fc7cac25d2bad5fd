/*
 * Connects the live-events service to the generic items-list remote data source contract for
 * requests keyed by event ids. getFullEvents fetches without a modification date and lets any
 * failure propagate. updateEvents sends md, maps known server codes onto typed result variants and
 * turns failures into error results instead of throwing. Both paths sort the ids in descending
 * order and join them with "_", so the same id set always produces the same query string. Server
 * error handling goes through ServerErrorChecker, whose result is used as non-null response data.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.data.datasource

import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.data.FavoritesGetLiveByEventIdsService
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.ServerErrorChecker
import java.util.concurrent.CancellationException

internal class FavoritesLiveRemoteDataSourceImpl(
    private val restApiService: FavoritesGetLiveByEventIdsService,
    private val serverErrorChecker: ServerErrorChecker,
    private val liveEventsPath: String,
) : IItemsListDomainRemoteDataSource<LiveSportsMapResponse, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds> {

    override suspend fun getFullEvents(
        requestType: ItemsListDomainRequestType.ByEventIds,
    ): LoadItemsListResponseResult<LiveSportsMapResponse> {
        // Sorting before joining keeps the query independent of the order the ids arrive in, so
        // ids 3, 1, 2 are sent as "3_2_1".
        val rsp: LiveSportsMapResponse = restApiService.getLiveEventsByIds(
            path = liveEventsPath,
            md = null,
            eventIds = requestType.eventIds
                .sortedDescending().joinToString(LIVE_EVENTS_IDS_SEPARATOR),
            revisionVersion = LAYOUT_REVISION_VERSION,
        ).let { response ->
            serverErrorChecker.handleCommonErrorsAndGetNotNullData(
                response = response,
                specificResponseErrorHandler = { },
            )
        }

        return LoadItemsListResponseResult(
            sportsMapResponse = rsp,
            nTime = rsp.ntime,
        )
    }

    override suspend fun updateEvents(
        updateRequestType: ItemsListDomainRequestType.ByEventIds,
        md: Int,
    ): LoadItemsListResponseWithMdResult<LiveSportsMapResponse> = try {
        // Only updates reject an empty id list. The exception is thrown inside the try, so it is
        // returned as CommonError wrapping EmptyEventIdsException rather than propagating.
        if (updateRequestType.eventIds.isEmpty()) {
            throw ItemsListDomainRemoteDataSourceException.EmptyEventIdsException()
        }

        val rsp: LiveSportsMapResponse = restApiService.getLiveEventsByIds(
            path = liveEventsPath,
            md = md.toString(),
            eventIds = updateRequestType.eventIds
                .sortedDescending().joinToString(LIVE_EVENTS_IDS_SEPARATOR),
            revisionVersion = LAYOUT_REVISION_VERSION,
        ).let { response ->

            serverErrorChecker.handleCommonErrorsAndGetNotNullData(
                response = response,
                specificResponseErrorHandler = { errorCode ->
                    when (errorCode) {
                        // Code 17 is turned into OldModificationDateCodeException so the catch
                        // below can map it to OldMdValue. Other codes match no branch and are left
                        // to the checker's own handling.
                        KNOWN_MD_ERROR_CODE -> throw ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException()
                    }
                },
            )
        }

        // Status 15 yields SkipUpdate, which carries only ntime and the deleted ids. Any other
        // status returns the whole response as Loaded. In both cases a null del_ev becomes an
        // empty list.
        when (rsp.status) {
            ITEM_LIST_IS_NOT_CHANGED_STATUS_CODE -> LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                nTime = rsp.ntime,
                delEvents = rsp.del_ev ?: emptyList(),
            )
            else -> LoadItemsListResponseWithMdResult.Success.Loaded(
                sportsMapResponse = rsp,
                nTime = rsp.ntime,
                delEvents = rsp.del_ev ?: emptyList(),
            )
        }
    } catch (c: CancellationException) {
        // Cancellation is rethrown before the general catch. Otherwise coroutine cancellation
        // would be swallowed and reported as a CommonError result.
        throw c
    } catch (t: Throwable) {
        when (t) {
            is ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException -> LoadItemsListResponseWithMdResult.Error.OldMdValue
            else -> LoadItemsListResponseWithMdResult.Error.CommonError(throwable = t)
        }
    }

    private companion object {
        const val KNOWN_MD_ERROR_CODE = 17
        const val ITEM_LIST_IS_NOT_CHANGED_STATUS_CODE = 15

        /**
         * Both paths send this same revision value, so a full load and an update request the same
         * layout revision.
         */
        const val LAYOUT_REVISION_VERSION = "8"

        const val LIVE_EVENTS_IDS_SEPARATOR = "_"
    }
}
