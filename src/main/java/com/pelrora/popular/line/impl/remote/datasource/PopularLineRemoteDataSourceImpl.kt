/*
 * Loads event maps from the popular line service, once in full by section path and then
 * incrementally by event ids and modification date, and converts the replies into the shared
 * items-list result types. Both calls pass the reply to serverErrorChecker, whose callback
 * receives a server error code. Only updateEvents catches failures, and it returns them as Error
 * results.
 */
package com.pelrora.popular.line.impl.remote.datasource

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource.Companion.ItemsListDomainRemoteDataSourceException
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.popular.line.api.remote.PopularLineService
import java.util.concurrent.CancellationException

class PopularLineRemoteDataSourceImpl(
    private val restApiService: PopularLineService,
    private val serverErrorChecker: ServerErrorChecker,
    private val popularLineEventsPath: String,
    private val lineEventsPath: String,
) : IItemsListDomainRemoteDataSource<SportsMapResponse, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.ByEventIds> {

    override suspend fun getFullEvents(requestType: ItemsListDomainRequestType.BySectionName): LoadItemsListResponseResult<SportsMapResponse> {
        // Failures from this call or from the checker are not caught here and reach the caller;
        // requestType is not used.
        val response = restApiService.getPopularLineEvents(
            path = popularLineEventsPath,
            revisionVersion = "6"
        )


        // The empty callback leaves only the checker's common error handling.
        val localSuccessData : SportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) { }

        return LoadItemsListResponseResult(
            sportsMapResponse = localSuccessData,
            nTime = localSuccessData.ntime
        )
    }


    override suspend fun updateEvents(
        updateRequestType: ItemsListDomainRequestType.ByEventIds,
        md: Int
    ): LoadItemsListResponseWithMdResult<SportsMapResponse> = try {

        // This is caught below, so an empty id list returns CommonError without sending a request.
        if (updateRequestType.eventIds.isEmpty()) {
            throw ItemsListDomainRemoteDataSourceException.EmptyEventIdsException()
        }

        // Ids are joined with '_' in reverse order
        val param = updateRequestType.eventIds.fold("") { acc, eventId -> "${eventId}_$acc" }
            .trim('_')

        // For ids [1, 2, 3] the fold gives "3_2_1_", which the trim turns into "3_2_1".
        val response = restApiService.getLineEvents(
            path = lineEventsPath,
            md = md.toString(),
            eventIds = param,
            revisionVersion = "6"
        )


        val requestResponse: SportsMapResponse = serverErrorChecker.handleCommonErrorsAndGetNotNullData(response) {
            // Error code 17: the sent modification date is outdated
            if (it == 17) {
                throw ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException()
            }
        }
        // The when is the value of the try. Status 15 gives SkipUpdate with only ntime and the
        // deleted ids, and any other status returns the whole response. A null del_ev becomes an
        // empty list in both cases.
        when (requestResponse.status) {
            15 -> LoadItemsListResponseWithMdResult.Success.SkipUpdate(
                nTime = requestResponse.ntime,
                delEvents = requestResponse.del_ev ?: emptyList()
            )
            else -> LoadItemsListResponseWithMdResult.Success.Loaded(
                sportsMapResponse = requestResponse,
                nTime = requestResponse.ntime,
                delEvents = requestResponse.del_ev ?: emptyList()
            )
        }

    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a CommonError by the catch-all
        // below.
        throw e
    } catch (e: Throwable) {
        // Only the exception thrown for code 17 maps to OldMdValue; every other failure is wrapped
        // in CommonError.
        if (e is ItemsListDomainRemoteDataSourceException.OldModificationDateCodeException) {
            LoadItemsListResponseWithMdResult.Error.OldMdValue
        } else {
            LoadItemsListResponseWithMdResult.Error.CommonError(e)
        }
    }

}
