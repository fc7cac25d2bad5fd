/*
 * Keeps a cached sports DTO up to date from live socket messages, on top of the cache and REST
 * update logic inherited from the base repository. A socket connection is opened with a request
 * built from the current cache. The incoming results are grouped into lists, with a window
 * argument of 1000. Within each list, every data message is merged into the cached DTO, filtered,
 * and stored back together with the message's md. Each list then emits one result pairing the DTO
 * from before the list with the DTO after it. Main outcomes that a merge reports through its save
 * callback are buffered under a mutex, so the merges of later messages can still apply them.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.repository.socket

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.merger.socket.ISportsDtoSocketMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.socket.IItemsListDomainSocketRepository
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.EmptyDataException
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.RepositoryData
import com.pelrora.live.impl.filter.IFilterDelLiveEventsDto
import com.pelrora.live.impl.filter.IFilterDelLiveMainOutcomesDto
import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.popular.live.impl.remote.socket.LiveEventsSocketNetworkService
import com.pelrora.popular.live.impl.remote.socket.UpdateDtoRepositoryResult
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomeDto
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class GenericItemsListDomainSocketRepository<
    SportsMapResponse,
    SportsMapDTO,
    InitialRequestType : ItemsListDomainRequestType,
    UpdateRequestType : ItemsListDomainRequestType,
    SportsSocketResponse,
    >(
    remoteDataSource: IItemsListDomainRemoteDataSource<SportsMapResponse, InitialRequestType, UpdateRequestType>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<SportsMapResponse, SportsMapDTO>,
    sportsDtoMerger: ISportsDtoMerger<SportsMapDTO>,
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<SportsMapDTO>,
    restUpdateRequestTypeMapper: IUpdateRequestTypeMapper<SportsMapDTO, UpdateRequestType>,
    socketUpdateRequestTypeMapper: IUpdateRequestTypeMapper<SportsMapDTO, UpdateRequestType>,
    ioDispatcher: CoroutineDispatcher,
    private val liveEventsSocketNetworkService: LiveEventsSocketNetworkService,
    private val sportsDtoSocketMerger: ISportsDtoSocketMerger<SportsMapDTO, SportsSocketResponse>,
    private val filterDelLiveMainOutcomesDto: IFilterDelLiveMainOutcomesDto<SportsMapDTO>,
    private val filterDelLiveEventsDto: IFilterDelLiveEventsDto<SportsMapDTO>,
) : GenericItemsListDomainRepository<
    SportsMapResponse,
    SportsMapDTO,
    InitialRequestType,
    UpdateRequestType,
    >(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportsDtoMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    updateRequestTypeMapper = restUpdateRequestTypeMapper,
    ioDispatcher = ioDispatcher,
), IItemsListDomainSocketRepository<SportsMapDTO> {

    // Only the socket path uses this mapper; the REST mapper goes to the base class as its
    // updateRequestTypeMapper.
    private val socketUpdateRequestTypeMapper = socketUpdateRequestTypeMapper

    override fun connectToSocket(): Flow<UpdateDtoRepositoryResult<SportsMapDTO?>> {
        // The mutex and buffer are created when this method is called, not when the flow is
        // collected. Every collection of the returned flow therefore shares the same buffer, and
        // the buffer lasts across all chunks.
        val mutex = Mutex()
        // Main outcomes removed by socket updates, shared between merges of consecutive chunks
        val bufferSportsDelEventsId = mutableListOf<SocketLiveMainOutcomeDto>()
        // Each chunk is handled in order. The DTO is captured before any of the chunk's messages
        // are applied, so it can be emitted as cacheDto when the chunk ends.
        return serviceConnect().chunksByDurationWindow(durationWindowInMills = 1000).transform {
            val cacheRepositoryResultData = getSportsRepositoryCache()
            it.forEach {
                when (it) {
                    is LiveSocketResponseResult.Data -> {
                        // The cache is read again for every message. A later message in the same
                        // chunk is therefore merged on top of the result of the earlier one.
                        val oldCache = getSportsRepositoryCache().dto
                        if (oldCache == null) {
                            // Without a cached DTO the message is dropped and the cache stays
                            // unchanged. The remaining messages in the chunk are still processed.
                            emit(UpdateDtoRepositoryResult.Error(EmptyDataException))
                        } else {
                            // The merger gets three callbacks: one to add an outcome to the
                            // buffer, a snapshot of the buffer, and one to remove buffered entries
                            // by event id.
                            val newCache = sportsDtoSocketMerger.merge(
                                liveSportsMapDTO = oldCache,
                                typedBaseSocketResponse = it.data as LiveSocketResponse<SportsSocketResponse>,
                                saveUnAppliedOutcomes = { delLiveMainOutcome ->
                                    runBlocking {
                                        mutex.withLock {
                                            bufferSportsDelEventsId.add(delLiveMainOutcome)
                                        }
                                    }
                                },
                                unAppliedOutcomes = runBlocking {
                                    mutex.withLock {
                                        bufferSportsDelEventsId.toList()
                                    }
                                },
                                removeUnAppliedOutcomes = { eventId ->
                                    runBlocking {
                                        mutex.withLock {
                                            // Every buffered outcome with a matching eventId is
                                            // removed, not just the first one.
                                            bufferSportsDelEventsId.removeAll { it.eventId == eventId }
                                        }
                                    }
                                }
                            ).let {
                                // The merged DTO first goes through the main-outcome filter, and
                                // its output then goes through the event filter.
                                filterDelLiveMainOutcomesDto(it)
                                    .let { filterDelLiveEventsDto(it) }
                            }

                            // The cache is written under the base class's cacheMutex. The new md
                            // comes from the socket message, not from the previous cache.
                            cacheMutex.withLock {
                                val repositoryData = RepositoryData(
                                    dto = newCache,
                                    md = it.data.md
                                )
                                cache = repositoryData
                            }
                        }
                    }

                    is LiveSocketResponseResult.Error -> {
                        // An error is emitted as soon as it is met, ahead of the chunk's Data
                        // result, and processing moves on to the next message.
                        emit(UpdateDtoRepositoryResult.Error(it.error))
                    }
                }
            }
            // Exactly one Data result is emitted per chunk, even if some or all of its messages
            // were errors. If nothing was applied, cacheDto and newDto are the same.
            val newRepositoryData = getSportsRepositoryCache()
            emit(
                UpdateDtoRepositoryResult.Data(
                    cacheDto = cacheRepositoryResultData.dto,
                    newDto = newRepositoryData.dto,
                    updateMd = newRepositoryData.md
                )
            )
        }
    }

    private fun serviceConnect(): Flow<LiveSocketResponseResult<SocketDataResponse>> {
        return flow {
            // The request type is built once per collection, from whatever the cache holds at that
            // moment, which may be a null dto. Later cache changes do not change the open
            // connection's request.
            val updateRequestType = socketUpdateRequestTypeMapper(getSportsRepositoryCache().dto)
            liveEventsSocketNetworkService.connect(updateRequestType).collect {
                emit(it)
            }
        }
    }
}
