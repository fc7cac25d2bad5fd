/*
 * Remote data source for the popular live list. getFullEvents loads the whole list from the
 * initial path, and updateEvents asks the update path for changes to the given event ids since
 * modification date md. Both pass the raw response through serverErrorChecker to get non-null
 * data. Only updateEvents turns failures into result values: an outdated-md server code becomes
 * OldMdValue, other failures become CommonError, and cancellation is still passed on.
 */
package com.pelrora.popular.live.impl.remote.datasource

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.popular.live.api.remote.PopularLiveService
import java.util.concurrent.CancellationException

class PopularLiveRemoteDataSourceImpl(
    private val restApiService: PopularLiveService,
    private val serverErrorChecker: ServerErrorChecker,
    private val initialLiveEventsPath: String,
    private val updateLiveEventsPath: String,
) : IItemsListDomainRemoteDataSource<LiveSportsMapResponse, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.ByEventIds> {

    /**
     * There is no try block here, so anything thrown by the service call or by the error checker
     * reaches the caller.
     */
    override suspend fun getFullEvents(
        requestType: ItemsListDomainRequestType.BySectionName,
    ): LoadItemsListResponseResult<LiveSportsMapResponse> {
        val response = restApiService.getPopularLiveEvents(
            path = initialLiveEventsPath,
            revisionVersion = "8"
        )
        val notNullData: LiveSportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(
            response,
            specificResponseErrorHandler = {}
        )
        return LoadItemsListResponseResult(
            sportsMapResponse = notNullData,
            nTime = notNullData.ntime
        )
    }

    override suspend fun updateEvents(
        updateRequestType: ItemsListDomainRequestType.ByEventIds,
        md: Int,
    ): LoadItemsListResponseWithMdResult<LiveSportsMapResponse> {
        return try {
            // An empty id set never reaches the network. The exception thrown here is caught below
            // and returned as CommonError.
            if (updateRequestType.eventIds.isEmpty()) {
                throw ItemsListDomainRemoteDataSourceException.EmptyEventIdsException()
            }

            // Ids are sent highest first and joined by underscores, so {3, 10, 7} becomes
            // "10_7_3". md is sent as its decimal text.
            val response = restApiService.getLiveEvents(
                path = updateLiveEventsPath,
                md = md.toString(),
                eventIds = updateRequestType.eventIds.sortedDescending().joinToString("_"),
                revisionVersion = "8"
            )
            // Throwing from the handler is how the outdated-md case leaves this call. The catch
            // below maps that exception to OldMdValue.
            val responseModel: LiveSportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(
                response,
                specificResponseErrorHandler = { code ->
                    // server reports an outdated modification date
                    if (code == 17) {
                        throw ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException()
                    }
                }
            )

            // Any status other than 15 is treated as loaded data. In both branches a null del_ev
            // becomes an empty list.
            when (responseModel.status) {
                // nothing changed since the given modification date
                15 -> LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                    nTime = responseModel.ntime,
                    delEvents = responseModel.del_ev ?: emptyList()
                )
                else ->
                    LoadItemsListResponseWithMdResult.Success.Loaded(
                        sportsMapResponse = responseModel,
                        nTime = responseModel.ntime,
                        delEvents = responseModel.del_ev ?: emptyList()
                    )
            }
        } catch (e: CancellationException) {
            // This catch comes before the Throwable catch so that coroutine cancellation is
            // rethrown rather than reported as CommonError.
            throw e
        } catch (e: Throwable) {
            // Only the outdated-md exception maps to OldMdValue. Every other failure, including
            // the empty-ids exception, becomes CommonError and carries the throwable.
            if (e is ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException) {
                LoadItemsListResponseWithMdResult.Error.OldMdValue
            } else {
                LoadItemsListResponseWithMdResult.Error.CommonError(throwable = e)
            }
        }
    }
}
