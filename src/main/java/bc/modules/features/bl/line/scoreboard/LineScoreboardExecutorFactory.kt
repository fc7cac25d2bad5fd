/*
 * Builds scoreboard executors for an MVI store by passing injected intent and action delegate sets
 * to a DelegationSuspendExecutor. `create` does not build an executor itself; it returns a lambda,
 * and each call of that lambda makes a new executor that shares the same dispatchers, logger and
 * delegate sets.
 */
package bc.modules.features.bl.line.scoreboard

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import me.tatarka.inject.annotations.Inject

class LineScoreboardExecutorFactory @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val logger: Logger,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<LineScoreboardStoreFactory.Action, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<LineScoreboardStore.Intent, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>>,
) : ExecutorsFactory<ScoreboardExecutor> {
    /**
     * Every invocation of the returned function builds a separate DelegationSuspendExecutor rather
     * than reusing one.
     */
    override fun create(): ScoreboardExecutor = {
        DelegationSuspendExecutor(dispatchersProvider, logger, intentDelegates, actionDelegates)
    }
}
