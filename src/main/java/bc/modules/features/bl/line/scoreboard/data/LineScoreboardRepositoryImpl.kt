/*
 * Adapts the generic items-list repository to the line scoreboard, fixing its type parameters to
 * LineScoreboardResponse, LineScoreboardDTO and ByEventId for both the full-load and update
 * request types. All behaviour is inherited: the class only wires the injected data source,
 * response-to-DTO mapper, DTO merger, empty/deleted-event filter and update-request mapper into
 * the base constructor, together with a dispatcher.
 */
package bc.modules.features.bl.line.scoreboard.data

import bc.modules.features.api.line.scoreboard.data.dto.LineScoreboardDTO
import bc.modules.features.api.line.scoreboard.data.responses.LineScoreboardResponse

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType.ByEventId
import com.pelrora.genericUpdaterItemsListDomain.api.filter.IEmptyAndDelEventsFilter
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.ISportsResponseToDtoMapper
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.datasource.IItemsListDomainRemoteDataSource
import com.pelrora.genericUpdaterItemsListDomain.impl.repository.GenericItemsListDomainRepository

import me.tatarka.inject.annotations.Inject

/**
 * The base constructor takes its arguments in its own positional order, which differs from this
 * constructor's order; the dispatcher passed is the one from dispatcherProvider.default().
 */
@Inject
class LineScoreboardRepositoryImpl(
    dispatcherProvider: DispatchersProvider,
    remoteDataSource: IItemsListDomainRemoteDataSource<
            LineScoreboardResponse,
            in ByEventId,
            in ByEventId
            >,
    sportsResponseToDtoMapper: ISportsResponseToDtoMapper<LineScoreboardResponse, LineScoreboardDTO>,
    updateRequestTypeMapper: IUpdateRequestTypeMapper<LineScoreboardDTO, ByEventId>,
    sportDtoMerger: ISportsDtoMerger<LineScoreboardDTO>,
    emptyAndDelEventsFilter: IEmptyAndDelEventsFilter<LineScoreboardDTO>,
) : GenericItemsListDomainRepository<LineScoreboardResponse, LineScoreboardDTO, ByEventId, ByEventId>(
    remoteDataSource,
    sportsResponseToDtoMapper,
    sportDtoMerger,
    emptyAndDelEventsFilter,
    updateRequestTypeMapper,
    dispatcherProvider.default()
)
