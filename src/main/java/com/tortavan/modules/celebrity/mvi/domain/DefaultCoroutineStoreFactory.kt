/*
 * Builds MVIKotlin stores whose executor passes intents and actions to sets of coroutine
 * delegates, using a given reducer and an optional single bootstrap action. The injected store
 * factory decides the concrete store, such as the logging one that the DI module provides in debug
 * builds.
 */
package com.tortavan.modules.celebrity.mvi.domain

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

class DefaultCoroutineStoreFactory<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
  private val storeName: String? = null,
  private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>,
  private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>,
  private val reducer: Reducer<State, Message>,
  private val mviStoreFactory: StoreFactory,
  private val coroutineDispatchersProvider: DispatchersProvider,
  private val logger: Logger,
) {

  /**
   * If bootstrapperAction is null, the store has no bootstrapper. Otherwise, SimpleBootstrapper
   * dispatches that one action.
   */
  fun create(
    autoInit: Boolean = true,
    initialState: State,
    bootstrapperAction: Action? = null,
  ): Store<Intent, State, Label> {
    // The anonymous object delegates every Store member to the store built by mviStoreFactory. A
    // new DelegationSuspendExecutorFactory is made for each create call, and the store invokes its
    // lambda to obtain the executor.
    return object : Store<Intent, State, Label> by mviStoreFactory.create<Intent, Action, Message, State, Label>(
      name = storeName,
      autoInit = autoInit,
      initialState = initialState,
      bootstrapper = if (bootstrapperAction == null) null else SimpleBootstrapper(bootstrapperAction),
      executorFactory = DelegationSuspendExecutorFactory(
        dispatchersProvider = coroutineDispatchersProvider,
        logger = logger,
        intentDelegates = intentDelegates,
        actionDelegates = actionDelegates,
      ).create(),
      reducer = reducer,
    ) {}
  }
}
