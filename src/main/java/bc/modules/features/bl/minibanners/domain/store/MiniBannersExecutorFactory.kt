/*
 * Builds executors for the mini-banners store. create returns a supplier lambda, and each call of
 * that lambda builds a new DelegationSuspendExecutor. Every executor gets the same dispatchers
 * provider, logger and injected set of intent delegates, so intent handling is routed to those
 * delegates.
 */
package bc.modules.features.bl.minibanners.domain.store

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory.Message as Msg
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import me.tatarka.inject.annotations.Inject

@Inject
class MiniBannersExecutorFactory(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Msg, Label>>,
) : ExecutorsFactory<ExecutorSupplier> {

    /**
     * The value is copied into a property because constructor parameters can't be read inside
     * member functions such as create, whose lambda captures it.
     */
    private val intentDelegates = intentDelegates

    /**
     * Returns a lambda instead of an executor, so each invocation gives a fresh executor while the
     * delegate set stays shared.
     */
    override fun create(): ExecutorSupplier = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            intentDelegates = intentDelegates,
        )
    }
}
