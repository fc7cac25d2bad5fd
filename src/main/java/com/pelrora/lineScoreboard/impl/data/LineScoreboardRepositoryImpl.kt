/*
 * Specialises the generic items-list repository for line scoreboards. It is typed on
 * LineScoreboardResponse and LineScoreboardDTO, and ByEventId is the request type for both full
 * loads and updates. The class only wires collaborators: the remote data source and dispatcher
 * come from the caller, and the scoreboard mapper, merger, filter and request-type mapper have
 * defaults. Everything is forwarded unchanged to GenericItemsListDomainRepository.
 */
package com.pelrora.lineScoreboard.impl.data

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventId
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository
import com.pelrora.lineScoreboard.api.data.responses.LineScoreboardResponse
import com.pelrora.lineScoreboard.api.domain.dto.LineScoreboardDTO
import com.pelrora.lineScoreboard.impl.data.mappers.LineScoreboardDTOMerger
import com.pelrora.lineScoreboard.impl.data.mappers.LineScoreboardDTOToUpdateRequestTypeMapper
import com.pelrora.lineScoreboard.impl.data.mappers.LineScoreboardEmptyAndDelEventsFilter
import com.pelrora.lineScoreboard.impl.data.mappers.LineScoreboardResponseToDtoMapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Callers must supply only the dispatcher and the remote data source, and any other argument
 * replaces its default. Names differ from the superclass parameters: coroutineDispatcher is passed
 * as ioDispatcher and sportDtoMerger as sportsDtoMerger.
 */
class LineScoreboardRepositoryImpl(
    coroutineDispatcher: CoroutineDispatcher,
    remoteDataSource: IItemsListDomainRemoteDataSource<LineScoreboardResponse, ByEventId, ByEventId>,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LineScoreboardResponse, LineScoreboardDTO> =
        LineScoreboardResponseToDtoMapper(),
    updateRequestTypeMapper: IUpdateRequestTypeMapper<LineScoreboardDTO, ByEventId> =
        LineScoreboardDTOToUpdateRequestTypeMapper(),
    sportDtoMerger: ISportsDtoMerger<LineScoreboardDTO> = LineScoreboardDTOMerger(),
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LineScoreboardDTO> = LineScoreboardEmptyAndDelEventsFilter(),
) : GenericItemsListDomainRepository<LineScoreboardResponse, LineScoreboardDTO, ByEventId, ByEventId>(
    remoteDataSource = remoteDataSource,
    sportsResponseToDtoMapper = sportsResponseToDtoMapper,
    sportsDtoMerger = sportDtoMerger,
    emptyAndDelEventsFilter = emptyAndDelEventsFilter,
    updateRequestTypeMapper = updateRequestTypeMapper,
    ioDispatcher = coroutineDispatcher,
)
