/*
 * Builds the socket-capable popular-live repository by passing REST and socket collaborators to
 * the generic socket repository's constructor. Besides the remote data source, it takes a
 * LiveEventsSocketNetworkService and a socket merger typed on LiveSportsMapDTO and
 * SocketDataResponse. It gives the REST path and the socket path separate update-request-type
 * mappers. Two deleted-items filters, one for live events and one for main outcomes, are created
 * here rather than taken as parameters. Like the REST-only repository, it declares no members of
 * its own.
 */
package com.pelrora.popular.live.impl.remote.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventIds
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.BySectionName
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.merger.socket.ISportsDtoSocketMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.socket.GenericItemsListDomainSocketRepository
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO
import com.pelrora.live.impl.data.remote.responses.LiveSportsMapResponse
import com.pelrora.live.impl.filter.FilterDelLiveEventsDtoImpl
import com.pelrora.live.impl.filter.FilterDelLiveMainOutcomesDtoImpl
import com.pelrora.live.impl.mappers.LiveSportsResponseToDtoMapper
import com.pelrora.live.impl.merger.LiveSportsDtoMerger
import com.pelrora.live.impl.usecases.pure.events.filter.LiveEmptyAndDelEventsFilter
import com.pelrora.popular.live.impl.presentation.mappers.requestType.PopularLiveUpdateRequestTypeMapper
import com.pelrora.popular.live.impl.remote.socket.LiveEventsSocketNetworkService
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The caller must supply remoteDataSource, liveEventsSocketNetworkService, ioDispatcher and
 * sportsDtoSocketMerger, because none of them has a default. The REST and socket
 * update-request-type mappers both default to PopularLiveUpdateRequestTypeMapper, but as two
 * distinct instances, so either one can be replaced without touching the other.
 * FilterDelLiveMainOutcomesDtoImpl and FilterDelLiveEventsDtoImpl are built inside the superclass
 * call. A test therefore cannot substitute them through this constructor, and changing them means
 * editing this file.
 */
internal class PopularLiveRepositoryWithSocketImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<LiveSportsMapResponse, in BySectionName, in ByEventIds>,
    liveEventsSocketNetworkService: LiveEventsSocketNetworkService,
    ioDispatcher: CoroutineDispatcher,
    sportsDtoSocketMerger: ISportsDtoSocketMerger<LiveSportsMapDTO, SocketDataResponse>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LiveSportsMapResponse, LiveSportsMapDTO> =
        LiveSportsResponseToDtoMapper(),
    restUpdateRequestTypeMapper: IUpdateRequestTypeMapper<LiveSportsMapDTO, ByEventIds> =
        PopularLiveUpdateRequestTypeMapper(),
    socketUpdateRequestTypeMapper: IUpdateRequestTypeMapper<LiveSportsMapDTO, ByEventIds> =
        PopularLiveUpdateRequestTypeMapper(),
    sportsDtoMerger: ISportsDtoMerger<LiveSportsMapDTO> = LiveSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LiveSportsMapDTO> = LiveEmptyAndDelEventsFilter(),
) : GenericItemsListDomainSocketRepository<
    LiveSportsMapResponse,
    LiveSportsMapDTO,
    BySectionName,
    ByEventIds,
    SocketDataResponse
>(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    restUpdateRequestTypeMapper = restUpdateRequestTypeMapper,
    socketUpdateRequestTypeMapper = socketUpdateRequestTypeMapper,
    ioDispatcher = ioDispatcher,
    liveEventsSocketNetworkService = liveEventsSocketNetworkService,
    sportsDtoSocketMerger = sportsDtoSocketMerger,
    filterDelLiveMainOutcomesDto = FilterDelLiveMainOutcomesDtoImpl(),
    filterDelLiveEventsDto = FilterDelLiveEventsDtoImpl(),
)
