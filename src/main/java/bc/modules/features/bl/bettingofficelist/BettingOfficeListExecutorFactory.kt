/*
 * Builds executors for the betting office list store from injected intent and action delegates.
 * Injection supplies the delegate sets, the dispatchers provider and the logger once. create
 * returns a function rather than an executor. Each call of that function builds a new
 * DelegationSuspendExecutor that shares those same injected objects.
 */
package bc.modules.features.bl.bettingofficelist

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.domain.ExecutorsFactory
import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import com.arkivanov.mvikotlin.core.store.Executor

import me.tatarka.inject.annotations.Inject

/**
 * Both delegate sets share the store's State, Message and Label types and differ only in taking an
 * Intent or an Action.
 */
class BettingOfficeListExecutorFactory @Inject constructor(
    private val dispatchersProvider: KMPDispatchersProvider,
    private val logger: KMPLogger,
    private val actionDelegates: Set<ActionCoroutineExecutorDelegate<
                BettingOfficeListStoreFactory.Action,
                BettingOfficeListStore.State,
                BettingOfficeListStoreFactory.Message,
                BettingOfficeListStore.Label>>,
    private val intentDelegates: Set<IntentCoroutineExecutorDelegate<
            BettingOfficeListStore.Intent,
            BettingOfficeListStore.State,
            BettingOfficeListStoreFactory.Message,
            BettingOfficeListStore.Label>>,
) : ExecutorsFactory<() -> Executor<
        BettingOfficeListStore.Intent,
        BettingOfficeListStoreFactory.Action,
        BettingOfficeListStore.State,
        BettingOfficeListStoreFactory.Message,
        BettingOfficeListStore.Label,
        >> {
    /**
     * The lambda defers construction, so an executor is made only when the returned function is
     * invoked.
     */
    override fun create(): () -> Executor<
            BettingOfficeListStore.Intent,
            BettingOfficeListStoreFactory.Action,
            BettingOfficeListStore.State,
            BettingOfficeListStoreFactory.Message,
            BettingOfficeListStore.Label,
            > = {
        DelegationSuspendExecutor(
            dispatchersProvider = dispatchersProvider,
            logger = logger,
            intentDelegates = intentDelegates,
            actionDelegates = actionDelegates,
        )
    }
}
