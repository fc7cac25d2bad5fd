/*
 * Turns the ObserveAuthState action into a stream of store messages. canProcess picks out that
 * action, and executeAction collects the authorization flow from AuthExternalRepository. It
 * dispatches OnAuthStateChanged with each value the flow emits.
 */
package bc.modules.features.composite.bl.makebet.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.auth.AuthExternalRepository
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class ObserveAuthStateActionExecutorDelegate @Inject constructor(
    private val authExternalRepository: AuthExternalRepository,
) : ActionCoroutineExecutorDelegate<
    CompositeMakeBetStoreFactory.Action,
    CompositeMakeBetStore.State,
    CompositeMakeBetStoreFactory.Message,
    CompositeMakeBetStore.Label,
    > {

    override fun canProcess(action: CompositeMakeBetStoreFactory.Action): Boolean = action is CompositeMakeBetStoreFactory.Action.ObserveAuthState

    override suspend fun executeAction(
        action: CompositeMakeBetStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>,
        scope: CoroutineScope,
    ) {
        // Repeats the canProcess check, so a call with any other action returns without touching
        // the repository.
        if (action !is CompositeMakeBetStoreFactory.Action.ObserveAuthState) return

        // collect runs in the calling coroutine rather than in a launched one, so executeAction
        // suspends for as long as the flow keeps emitting and returns only when the flow completes
        // or the coroutine is cancelled.
        authExternalRepository.observeIsAuthorized().collect { isAuthorized ->
            executor.dispatch(CompositeMakeBetStoreFactory.Message.OnAuthStateChanged(isAuthorized))
        }
    }
}
