/*
 * Builds the popular-live repository by passing live-sports components to the generic items-list
 * repository, which receives every collaborator through its constructor. Data from the remote data
 * source arrives as LiveSportsMapResponse. The mapper, merger, empty-and-deleted-events filter and
 * update-request-type mapper it supplies are all typed on LiveSportsMapDTO, with BySectionName and
 * ByEventIds as the two request types. The class adds no members of its own.
 */
package com.pelrora.popular.live.impl.remote.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventIds
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.BySectionName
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
 * Only remoteDataSource and ioDispatcher must be given. The other four parameters default to fresh
 * live implementations, so a test can replace any one of them and keep the rest. The
 * in-projections let a data source that accepts supertypes of BySectionName and ByEventIds be
 * passed here.
 */
internal class PopularLiveRepositoryImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<LiveSportsMapResponse, in BySectionName, in ByEventIds>,
    ioDispatcher: CoroutineDispatcher,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LiveSportsMapResponse, LiveSportsMapDTO> =
        LiveSportsResponseToDtoMapper(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<LiveSportsMapDTO, ByEventIds> = PopularLiveUpdateRequestTypeMapper(),
    sportsDtoMerger: ISportsDtoMerger<LiveSportsMapDTO> = LiveSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LiveSportsMapDTO> = LiveEmptyAndDelEventsFilter(),
) : GenericItemsListDomainRepository<LiveSportsMapResponse, LiveSportsMapDTO, BySectionName, ByEventIds>(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    updateRequestTypeMapper = updateRequestTypeMapper,
    ioDispatcher = ioDispatcher
)
