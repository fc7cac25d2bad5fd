/*
 * Contract that exposes socket updates as a Flow of results whose DTO may be null.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.socket

import com.pelrora.popular.live.impl.remote.socket.UpdateDtoRepositoryResult
import kotlinx.coroutines.flow.Flow

interface IItemsListDomainSocketRepository<SportsMapDTO> {

    fun connectToSocket(): Flow<UpdateDtoRepositoryResult<SportsMapDTO?>>
}
