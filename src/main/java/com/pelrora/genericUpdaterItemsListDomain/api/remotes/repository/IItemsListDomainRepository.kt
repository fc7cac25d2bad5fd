/*
 * Repository contract over sports map DTOs with a cache read, a full load by initial request type
 * and an update call. The update call takes no arguments, so any request context it needs comes
 * from the implementation itself.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.RepositoryData
import com.pelrora.popular.live.impl.remote.socket.UpdateDtoRepositoryResult

interface IItemsListDomainRepository<SportsMapDTO, InitialRequestType : ItemsListDomainRequestType> {

    /**
     * The cached DTO is nullable, so callers must handle an empty cache.
     */
    suspend fun getSportsRepositoryCache(): RepositoryData<SportsMapDTO?>

    suspend fun loadEvents(
        requestType: InitialRequestType,
    ): RepositoryData<out SportsMapDTO>

    suspend fun updateEvents(): UpdateDtoRepositoryResult.Data<out SportsMapDTO?>
}
