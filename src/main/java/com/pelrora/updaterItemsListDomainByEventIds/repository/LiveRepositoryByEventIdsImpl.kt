package com.pelrora.updaterItemsListDomainByEventIds.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.live.impl.mappers.LiveSportsResponseToDtoMapper
import com.pelrora.live.impl.merger.LiveSportsDtoMerger
import com.pelrora.live.impl.usecases.pure.events.filter.LiveEmptyAndDelEventsFilter
import com.pelrora.popular.live.impl.presentation.mappers.requestType.PopularLiveUpdateRequestTypeMapper

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Repository for live sports lists fetched by event ids. Every collaborator except
 * remoteDataSource and ioDispatcher has a live default, so callers usually supply only those two.
 * The remote source takes ByEventIds as its request and its update type. The default request mapper comes from the popular-live package, so a change there
 * also changes this repository's update requests.
 */
public class LiveRepositoryByEventIdsImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<LiveSportsMapResponse, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LiveSportsMapResponse, LiveSportsMapDTO> = LiveSportsResponseToDtoMapper(),
    sportsDtoMerger: ISportsDtoMerger<LiveSportsMapDTO> = LiveSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LiveSportsMapDTO> = LiveEmptyAndDelEventsFilter(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<LiveSportsMapDTO, ItemsListDomainRequestType.ByEventIds> = PopularLiveUpdateRequestTypeMapper(),
    ioDispatcher: CoroutineDispatcher,
) : GenericItemsListDomainRepository<LiveSportsMapResponse, LiveSportsMapDTO, ItemsListDomainRequestType.ByEventIds, ItemsListDomainRequestType.ByEventIds>(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    ioDispatcher = ioDispatcher,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    updateRequestTypeMapper = updateRequestTypeMapper,
)
