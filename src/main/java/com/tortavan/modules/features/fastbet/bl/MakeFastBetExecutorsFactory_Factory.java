/*
 * Builds MakeFastBetExecutorsFactory objects from four Providers stored at construction. get()
 * resolves the dispatcher and the logger at call time. It passes the two delegate-set Providers on
 * unresolved, so the action and intent delegate sets are fetched only when the built object calls
 * get() on them. create() wires Providers into a new factory, and newInstance() builds the target
 * from values the caller already holds.
 */
package com.tortavan.modules.features.fastbet.bl;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MakeFastBetExecutorsFactory_Factory implements Factory<MakeFastBetExecutorsFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This is kept and passed on as a Provider rather than a Set, so the executor factory can obtain
   * the action delegates when it needs them, and more than once if it asks again.
   */
  private final Provider<Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> actionDelegatesProvider;

  private final Provider<Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> intentDelegatesProvider;

  public MakeFastBetExecutorsFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> intentDelegatesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.actionDelegatesProvider = actionDelegatesProvider;
    this.intentDelegatesProvider = intentDelegatesProvider;
  }

  @Override
  public MakeFastBetExecutorsFactory get() {
    // Java evaluates arguments left to right, so the dispatcher Provider is queried before the
    // logger Provider; if either throws, no executor factory is built. Nothing is cached here, so
    // every call returns a new instance.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), actionDelegatesProvider, intentDelegatesProvider);
  }

  public static MakeFastBetExecutorsFactory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> intentDelegatesProvider) {
    return new MakeFastBetExecutorsFactory_Factory(dispatchersProvider, loggerProvider, actionDelegatesProvider, intentDelegatesProvider);
  }

  public static MakeFastBetExecutorsFactory newInstance(DispatchersProvider dispatchersProvider,
      Logger logger,
      Provider<Set<ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>>> intentDelegatesProvider) {
    // Callers holding a resolved dispatcher and logger can construct directly. The two delegate
    // sets must still be given as Providers, because the constructor takes them in that form.
    return new MakeFastBetExecutorsFactory(dispatchersProvider, logger, actionDelegatesProvider, intentDelegatesProvider);
  }
}
