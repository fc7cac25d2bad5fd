/*
 * Turns socket updates for an items list into list-update results. For each data message, the new
 * and cached DTOs are each mapped to domain form. The new one is prepared into sports and
 * dependent events and compared with the cached one to find coefficient state changes. Messages
 * without a new DTO emit nothing, and errors are printed and passed on as error results.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.update.socket

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper
import com.pelrora.genericUpdaterItemsListDomain.api.pure.prepare.IPrepareItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.remotes.repository.socket.IItemsListDomainSocketRepository
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.ItemsListDomainUpdaterResult
import com.pelrora.genericUpdaterItemsListDomain.api.utils.IFindCoefficientStateChangeUseCase
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.popular.live.impl.remote.socket.UpdateDtoRepositoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The type parameters tie the repository's DTO type to the mapper's input, and the mapper's output
 * to both the prepare and comparison use cases.
 */
open class GenericSocketUpdaterOnItemsListDomainUseCase<SportsMapDTO : Any, SportsDomain, EventsDomain : Any>(
    private val itemsListDomainSocketRepository: IItemsListDomainSocketRepository<SportsMapDTO>,
    private val prepareItemsListDomainUseCase: IPrepareItemsListDomainUseCase<SportsDomain, EventsDomain>,
    private val findCoefficientStateChangeUseCase: IFindCoefficientStateChangeUseCase<SportsDomain>,
    private val dtoSportsToDomainMapper: IDtoSportsToDomainMapper<SportsMapDTO, SportsDomain>,
) : IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain> {

    override operator fun invoke(
        getState: () -> UpdaterItemsListDomainState,
    ): Flow<ItemsListDomainUpdaterResult<SportsDomain, EventsDomain>> {
        // Each repository emission yields at most one result; a null from the lambda is dropped by
        // mapNotNull.
        return itemsListDomainSocketRepository.connectToSocket().mapNotNull {
            when (it) {
                is UpdateDtoRepositoryResult.Data -> {
                    val newSport = it.newDto?.let { dto -> dtoSportsToDomainMapper.invoke(dto) }
                    // The cached DTO is mapped even when the new one is absent, although that
                    // result is then discarded.
                    val oldSports = it.cacheDto?.let { dto -> dtoSportsToDomainMapper.invoke(dto) }

                    if (newSport != null) {
                        val stateDifferences = if(oldSports != null) {
                            findCoefficientStateChangeUseCase.invoke(
                                oldSports = oldSports,
                                newSports = newSport,
                            )
                        } else {
                            // With no cached snapshot there is nothing to compare, so no outcomes
                            // are reported as changed.
                            emptyMap()
                        }
                        // Only the new sports feed the list; the cached ones serve the comparison
                        // alone.
                        val updateListState = prepareItemsListDomainUseCase.invoke(
                            sports = newSport,
                        )
                        ItemsListDomainUpdaterResult.UpdatedSuccess(
                            sports = updateListState.sports,
                            dependEvents = updateListState.dependEvents,
                            updatedOutcomes = stateDifferences,
                            updateMd = it.updateMd,
                        )
                    } else {
                        // No new DTO means there is no update to show, so this emission is
                        // filtered out.
                        null
                    }
                }
                is UpdateDtoRepositoryResult.Error -> {
                    it.error.printStackTrace()
                    // The error is emitted as a value instead of being thrown, so collectors get
                    // it as an ordinary result.
                    ItemsListDomainUpdaterResult.UpdatedError(
                        throwable = it.error,
                    )
                }
            }
        }
    }

}
