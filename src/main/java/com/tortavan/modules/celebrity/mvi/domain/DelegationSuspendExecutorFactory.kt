/*
 * Packages the dispatchers, logger and delegate sets into a lambda that builds a
 * DelegationSuspendExecutor, which is the executor-supplier form that the store factory's create
 * takes.
 */
package com.tortavan.modules.celebrity.mvi.domain

import com.arkivanov.mvikotlin.core.store.Executor
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

class DelegationSuspendExecutorFactory<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
  private val dispatchersProvider: DispatchersProvider,
  private val logger: Logger,
  private val intentDelegates: Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>,
  private val actionDelegates: Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>,
) : ExecutorsFactory<() -> Executor<Intent, Action, State, Message, Label>> {

  /**
   * Calling create builds no executor by itself. Each time the returned lambda runs, it makes a
   * new DelegationSuspendExecutor, and every executor shares the same delegate sets, logger and
   * dispatchers provider held by this factory.
   */
  override fun create(): () -> Executor<Intent, Action, State, Message, Label> = {
    DelegationSuspendExecutor(
      dispatchersProvider = dispatchersProvider,
      logger = logger,
      intentDelegates = intentDelegates,
      actionDelegates = actionDelegates,
    )
  }
}
