/*
 * Remote data source contract with a full load by initial request and an update call that also
 * takes an md value. The companion holds shared status codes and a sealed exception family. Both
 * request type parameters are declared in, so a source that accepts a broader request type can
 * stand in for one that needs a narrower one.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseResult
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult

interface IItemsListDomainRemoteDataSource<
        SportsMapResponse,
        in InitialRequestType : ItemsListDomainRequestType,
        in UpdateRequestType : ItemsListDomainRequestType> {

    suspend fun updateEvents(
        updateRequestType: UpdateRequestType,
        md: Int,
    ): LoadItemsListResponseWithMdResult<out SportsMapResponse>

    suspend fun getFullEvents(
        requestType: InitialRequestType,
    ): LoadItemsListResponseResult<SportsMapResponse>

    companion object {
        // Plain status codes that implementations and callers can compare against.
        const val skipUpdateStatus = 15
        const val oldModificationDateCode = 17

        // Sealed, so a when over these exceptions can be exhaustive; it extends Throwable
        // directly, not Exception.
        sealed class ItemsListDomainRemoteDataSourceException : Throwable() {

            class EmptyEventIdsException : ItemsListDomainRemoteDataSourceException()
            class OldModificationDateCodeException : ItemsListDomainRemoteDataSourceException()
        }
    }
}
