/*
 * Contract that turns a state supplier into a Flow of updater results; the supplier can be read
 * whenever the implementation needs the current state.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases.update

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import kotlinx.coroutines.flow.Flow

interface IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain> {
    operator fun invoke(getState: () -> UpdaterItemsListDomainState): Flow<ItemsListDomainUpdaterResult<SportsDomain, EventsDomain>>
}
