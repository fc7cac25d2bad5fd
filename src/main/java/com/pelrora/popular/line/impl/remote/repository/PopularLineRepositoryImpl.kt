/*
 * Builds the popular line repository by handing a remote data source and a coroutine dispatcher to
 * GenericItemsListDomainRepository, together with the line response mapper, merger, filter and
 * update request mapper used by default. This class only fixes the base's type arguments and
 * chooses its collaborators. It adds no members of its own.
 */
package com.pelrora.popular.line.impl.remote.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.popular.line.impl.presentation.mappers.requestType.PopularLineUpdateRequestTypeMapper
import com.pelrora.popular.line.impl.presentation.mappers.responseToDto.LineSportsResponseToDtoMapper
import com.pelrora.popular.line.impl.presentation.merger.PopularLineSportsDtoMerger
import com.pelrora.popular.line.impl.usecases.LineEmptyAndDelEventsFilter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only remoteDataSource and ioDispatcher lack defaults, so callers can pass them by name and
 * override any single collaborator. The base constructor takes the merger and filter before the
 * update request mapper, so the arguments are passed in a different order than they are declared
 * here.
 */
class PopularLineRepositoryImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<SportsMapResponse, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.ByEventIds>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<SportsMapResponse, SportsMapDTO> = LineSportsResponseToDtoMapper(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<SportsMapDTO, ItemsListDomainRequestType.ByEventIds> = PopularLineUpdateRequestTypeMapper(),
    sportsDtoMerger: ISportsDtoMerger<SportsMapDTO> = PopularLineSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<SportsMapDTO>  = LineEmptyAndDelEventsFilter(),
    ioDispatcher: CoroutineDispatcher
) :
    GenericItemsListDomainRepository<SportsMapResponse, SportsMapDTO, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.ByEventIds>(
        remoteDataSource,
        sportsResponseToDtoMapper,
        sportsDtoMerger,
        emptyAndDelEventsFilter,
        updateRequestTypeMapper,
        ioDispatcher
    )
