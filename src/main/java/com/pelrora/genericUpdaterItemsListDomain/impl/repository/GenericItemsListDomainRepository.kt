/*
 * Keeps a cached list DTO from a remote source and refreshes it with either a full load or an
 * incremental update keyed by an md value. loadEvents records the initial request type and does a
 * full load. Later updateEvents uses the incremental path while a usable md is held, and otherwise
 * repeats the full load with that stored request type, so loadEvents must run first. Incremental
 * responses are mapped, merged into the cached DTO and filtered against deleted events. Both
 * public loads write cache and updateMd under cacheMutex at the end of the call.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.repository

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.data.LoadItemsListResponseWithMdResult
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.IItemsListDomainRepository
import com.pelrora.popular.live.impl.remote.socket.UpdateDtoRepositoryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class GenericItemsListDomainRepository<SportsMapResponse, SportsMapDTO, InitialRequestType : ItemsListDomainRequestType, UpdateRequestType : ItemsListDomainRequestType>(
    private val remoteDataSource: IItemsListDomainRemoteDataSource<SportsMapResponse, InitialRequestType, UpdateRequestType>,
    private val sportsResponseToDtoMapper: ISportsResponseToDtoMapper<SportsMapResponse, SportsMapDTO>,
    private val sportsDtoMerger: ISportsDtoMerger<SportsMapDTO>,
    private val emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<SportsMapDTO>,
    private val updateRequestTypeMapper: IUpdateRequestTypeMapper<SportsMapDTO, UpdateRequestType>,
    private val ioDispatcher: CoroutineDispatcher
) : IItemsListDomainRepository<SportsMapDTO, InitialRequestType> {
    /**
     * Guards reads and writes of cache, including the snapshot taken by getSportsRepositoryCache.
     */
    val cacheMutex = Mutex()
    var cache = RepositoryData<SportsMapDTO?>(
        dto = null,
        md = null
    )

    /**
     * Holds the md of the last response. While it equals DEFAULT_MD_VALUE, the next updateEvents
     * does a full reload instead of an incremental one.
     */
    private var updateMd: Int = DEFAULT_MD_VALUE
    /**
     * Is dereferenced with !! on the full-reload path of updateEvents, so that path fails if
     * loadEvents was never called.
     */
    private var startRequestType: InitialRequestType? = null

    override suspend fun getSportsRepositoryCache(): RepositoryData<SportsMapDTO?> = cacheMutex.withLock { cache }

    override suspend fun loadEvents(requestType: InitialRequestType): RepositoryData<SportsMapDTO> {
        startRequestType = requestType
        val data = loadEventsFullAndUpdateCache(requestType = requestType)
        cacheMutex.withLock {
            // A null md from the server becomes DEFAULT_MD_VALUE, so the next updateEvents falls
            // back to a full reload.
            updateMd = data.md ?: DEFAULT_MD_VALUE
            cache = data
        }
        return data
    }

    override suspend fun updateEvents(): UpdateDtoRepositoryResult.Data<SportsMapDTO?> {
        return withContext(ioDispatcher) {
            // Takes the snapshot before loading, so the result can report the previous and the new
            // DTO side by side.
            val cachedData = getSportsRepositoryCache()
            val data = if (updateMd != DEFAULT_MD_VALUE) {
                loadEventsWithMdAndUpdateCache(
                    md = updateMd
                )
            } else {
                loadEventsFullAndUpdateCache(
                    requestType = startRequestType!!
                )
            }
            cacheMutex.withLock {
                updateMd = data.md ?: DEFAULT_MD_VALUE
                cache = data
            }
            return@withContext UpdateDtoRepositoryResult.Data(
                cacheDto = cachedData.dto,
                newDto = data.dto,
                updateMd = data.md
            )
        }
    }

    private suspend fun loadEventsFullAndUpdateCache(requestType: InitialRequestType): RepositoryData<SportsMapDTO> {
        val result = remoteDataSource.getFullEvents(
            requestType = requestType
        )
        return RepositoryData(
            dto = sportsResponseToDtoMapper(result.sportsMapResponse),
            md = result.nTime
        )
    }

    private suspend fun loadEventsWithMdAndUpdateCache(md: Int): RepositoryData<SportsMapDTO?> {
        val cacheSportsDto = getSportsRepositoryCache().dto
        // Builds the update request from whatever DTO is cached now, which may be null.
        val prevDataRequestType = updateRequestTypeMapper(cacheSportsDto)
        val result = remoteDataSource.updateEvents(
            updateRequestType = prevDataRequestType,
            md = md
        )
        return when (result) {
            // The server rejected the md as outdated. The cached DTO is returned unchanged with a
            // null md, so updateEvents stores DEFAULT_MD_VALUE and the next call reloads in full.
            LoadItemsListResponseWithMdResult.Error.OldMdValue -> {
                updateMd=DEFAULT_MD_VALUE
                RepositoryData(
                    dto = cacheSportsDto,
                    md = null
                )
            }

            is LoadItemsListResponseWithMdResult.Success.Loaded -> {
                val sportsDTO = sportsResponseToDtoMapper(result.sportsMapResponse)
                // Merge against the current cache contents, re-read after the network call
                val mergedDTO = getSportsRepositoryCache().dto?.let {
                    sportsDtoMerger(
                        oldSportsMapDTO = it,
                        newSportsMapDTO = sportsDTO
                    )
                } ?: sportsDTO
                // Applies the delEvents list from the response to the merged DTO.
                val filteredDto = emptyAndDelEventsFilter(
                    sportsMapDTO = mergedDTO,
                    delEvents = result.delEvents
                )
                updateMd = result.nTime ?: DEFAULT_MD_VALUE
                RepositoryData(
                    dto = filteredDto,
                    md = result.nTime
                )
            }

            is LoadItemsListResponseWithMdResult.Success.SkipUpdate -> {
                // The server reports no new data, so only the deletions are applied to the cached
                // DTO. A null cache stays null.
                val filteredDto = cacheSportsDto?.let {
                    emptyAndDelEventsFilter(
                        sportsMapDTO = cacheSportsDto,
                        delEvents = result.delEvents
                    )
                }

                updateMd = result.nTime ?: DEFAULT_MD_VALUE
                RepositoryData(
                    dto = filteredDto,
                    md = result.nTime
                )
            }

            is LoadItemsListResponseWithMdResult.Error.CommonError -> {
                // The exception is thrown before updateEvents reaches its locked write, so the
                // cached DTO is left as it was.
                throw result.throwable
            }
        }
    }

    companion object {
        /**
         * Marks that no usable md is held.
         */
        private const val DEFAULT_MD_VALUE: Int = -1
    }
}
