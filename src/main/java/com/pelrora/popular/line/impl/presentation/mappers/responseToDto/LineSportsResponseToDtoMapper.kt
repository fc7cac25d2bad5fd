/*
 * Adapts the sports map network response to the shared mapper interface by delegating to its toDTO
 * extension, with no logic of its own.
 */
package com.pelrora.popular.line.impl.presentation.mappers.responseToDto

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.line.impl.data.repositories2.mappers.toDTO

internal class LineSportsResponseToDtoMapper :
    ISportsResponseToDtoMapper<SportsMapResponse, SportsMapDTO> {
    override operator fun invoke(sportsMapResponse: SportsMapResponse) = sportsMapResponse.toDTO()
}
