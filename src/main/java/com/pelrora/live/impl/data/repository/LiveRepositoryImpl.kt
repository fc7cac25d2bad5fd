/*
 * Builds the live-sports repository by binding the generic socket-capable items-list repository to
 * live types: LiveSportsMapResponse for REST responses, LiveSportsMapDTO as the model,
 * section-name requests and SocketDataResponse for socket payloads. The class adds no behaviour of
 * its own. It only chooses the collaborators handed to the base class: the response-to-DTO mapper,
 * the REST and socket mergers, the request-type mapper, and three filters for empty and deleted
 * events and main outcomes. To change how live data is mapped, merged or filtered, swap one of
 * these arguments or change the base class.
 */
package com.pelrora.live.impl.data.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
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
import com.pelrora.live.impl.filter.IFilterDelLiveEventsDto
import com.pelrora.live.impl.filter.IFilterDelLiveMainOutcomesDto
import com.pelrora.live.impl.mappers.LiveSportsResponseToDtoMapper
import com.pelrora.live.impl.mappers.LiveUpdateRequestTypeMapper
import com.pelrora.live.impl.merger.LiveSportsDtoMerger
import com.pelrora.live.impl.usecases.pure.events.filter.LiveEmptyAndDelEventsFilter
import com.pelrora.popular.live.impl.remote.socket.LiveEventsSocketNetworkService
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the remote data source, dispatcher, socket service and socket merger must be passed in;
 * every other collaborator defaults to its live implementation, so a caller or test can replace
 * just one. The single updateRequestTypeMapper goes to the base class as both
 * restUpdateRequestTypeMapper and socketUpdateRequestTypeMapper, so replacing it changes the
 * request type derived on both the REST and the socket path.
 */
class LiveRepositoryImpl(
    remoteDataSource: IItemsListDomainRemoteDataSource<LiveSportsMapResponse, in ItemsListDomainRequestType.BySectionName, in ItemsListDomainRequestType.BySectionName>,
    ioDispatcher: CoroutineDispatcher,
    liveEventsSocketNetworkService: LiveEventsSocketNetworkService,
    sportsDtoSocketMerger: ISportsDtoSocketMerger<LiveSportsMapDTO, SocketDataResponse>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LiveSportsMapResponse, LiveSportsMapDTO> = LiveSportsResponseToDtoMapper(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName> = LiveUpdateRequestTypeMapper(),
    sportsDtoMerger: ISportsDtoMerger<LiveSportsMapDTO> = LiveSportsDtoMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LiveSportsMapDTO> = LiveEmptyAndDelEventsFilter(),
    filterDelLiveMainOutcomesDto: IFilterDelLiveMainOutcomesDto<LiveSportsMapDTO> = FilterDelLiveMainOutcomesDtoImpl(),
    filterDelLiveEventsDto: IFilterDelLiveEventsDto<LiveSportsMapDTO> = FilterDelLiveEventsDtoImpl(),
) : GenericItemsListDomainSocketRepository<LiveSportsMapResponse, LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName, ItemsListDomainRequestType.BySectionName, SocketDataResponse>(
    ioDispatcher = ioDispatcher,
    liveEventsSocketNetworkService = liveEventsSocketNetworkService,
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    sportsDtoSocketMerger = sportsDtoSocketMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    filterDelLiveMainOutcomesDto = filterDelLiveMainOutcomesDto,
    filterDelLiveEventsDto = filterDelLiveEventsDto,
    restUpdateRequestTypeMapper = updateRequestTypeMapper,
    socketUpdateRequestTypeMapper = updateRequestTypeMapper,
)
