/*
 * Builds the favorites line repository by plugging line-specific parts into the generic items-list
 * repository, with ByEventIds as both of its request types. The response mapper, DTO merger,
 * empty-and-deleted-events filter and update-request mapper are handed to the base class by name,
 * together with the remote data source and the IO dispatcher. The class adds no logic of its own,
 * so any change in how favorites load, merge or refresh lies in the parts passed here.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.data.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse
import com.pelrora.popular.line.impl.presentation.mappers.responseToDto.LineSportsResponseToDtoMapper
import com.pelrora.popular.line.impl.usecases.LineEmptyAndDelEventsFilter

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only remoteDataSource and ioDispatcher must be given. The response mapper, update-request
 * mapper, merger and filter fall back to the line and favorites implementations, so a caller can
 * replace any one of them by name and keep the others. Both request type arguments are ByEventIds,
 * so the requests built by FavoritesLineUpdateRequestTypeMapper have the type this data source
 * takes.
 */
class FavoritesLineRepositoryImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<SportsMapResponse, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<SportsMapResponse, SportsMapDTO> = LineSportsResponseToDtoMapper(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<SportsMapDTO, ItemsListDomainRequestType.ByEventIds> = FavoritesLineUpdateRequestTypeMapper(),
    sportsDtoMerger: ISportsDtoMerger<SportsMapDTO> = FavoritesLineSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<SportsMapDTO> = LineEmptyAndDelEventsFilter(),
    ioDispatcher: CoroutineDispatcher
) : GenericItemsListDomainRepository<SportsMapResponse, SportsMapDTO, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds>(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    updateRequestTypeMapper = updateRequestTypeMapper,
    ioDispatcher = ioDispatcher
)
