/*
 * Builds executors for the global errors store. create returns a lambda, and each call of that
 * lambda builds a new DelegationSuspendExecutor. Every executor built this way gets the same
 * injected dispatchers provider, logger, action delegates and intent delegates. The delegate types
 * fix the store's Action, Intent, State, Message and Label types. Their Message type is the one
 * StandardGlobalErrorsReducer handles, which links the executor's output to the reducer.
 */
package bc.modules.features.bl.standard.global.errors

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.ExecutorsFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import me.tatarka.inject.annotations.Inject

/**
 * The delegates arrive as sets, so more than one delegate can be bound for actions or for intents.
 * Every executor this factory creates shares those same sets.
 */
public class StandardGlobalErrorsExecutorFactory @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    logger: Logger,
    actionDelegates: Set<ActionCoroutineExecutorDelegate<
            StandardGlobalErrorsStoreFactory.Action,
            StandardGlobalErrorsStore.State,
            StandardGlobalErrorsStoreFactory.Message,
            StandardGlobalErrorsStore.Label,
            >>,
    intentDelegates: Set<IntentCoroutineExecutorDelegate<
            StandardGlobalErrorsStore.Intent,
            StandardGlobalErrorsStore.State,
            StandardGlobalErrorsStoreFactory.Message,
            StandardGlobalErrorsStore.Label,
            >>,
) : ExecutorsFactory<
        @JvmSuppressWildcards
        () -> Executor<
                StandardGlobalErrorsStore.Intent,
                StandardGlobalErrorsStoreFactory.Action,
                StandardGlobalErrorsStore.State,
                StandardGlobalErrorsStoreFactory.Message,
                StandardGlobalErrorsStore.Label,
                >,
        > {

    /**
     * The constructor parameters are kept in fields so that the lambda returned by create can
     * capture them after construction.
     */
    private val dispatchersProvider = dispatchersProvider
    private val logger = logger
    private val actionDelegates = actionDelegates
    private val intentDelegates = intentDelegates

    override fun create(): @JvmSuppressWildcards () -> Executor<
            StandardGlobalErrorsStore.Intent,
            StandardGlobalErrorsStoreFactory.Action,
            StandardGlobalErrorsStore.State,
            StandardGlobalErrorsStoreFactory.Message,
            StandardGlobalErrorsStore.Label,
            > = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            actionDelegates = actionDelegates,
            intentDelegates = intentDelegates,
        )
    }
}
