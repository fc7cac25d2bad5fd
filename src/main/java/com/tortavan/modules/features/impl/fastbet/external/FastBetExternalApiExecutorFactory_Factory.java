/*
 * Supplies FastBetExternalApiExecutorFactory instances from four providers. Each get resolves the
 * dispatchers provider and the logger right away. The action and intent delegate set providers are
 * passed through unresolved, so the delegate sets are built only when the executor factory asks
 * for them.
 */
package com.tortavan.modules.features.impl.fastbet.external;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class FastBetExternalApiExecutorFactory_Factory implements Factory<FastBetExternalApiExecutorFactory> {
  /**
   * The constructor only stores the providers and resolves none of them, so creating this factory
   * creates no other objects.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> actionDelegatesProvider;

  private final Provider<Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> intentDelegatesProvider;

  public FastBetExternalApiExecutorFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> intentDelegatesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.actionDelegatesProvider = actionDelegatesProvider;
    this.intentDelegatesProvider = intentDelegatesProvider;
  }

  @Override
  public FastBetExternalApiExecutorFactory get() {
    // Builds a new executor factory on every call and queries dispatchersProvider and
    // loggerProvider each time. A non-caching provider therefore gives each executor factory fresh
    // dispatchers and logger values.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), actionDelegatesProvider, intentDelegatesProvider);
  }

  /**
   * Wraps the providers without resolving any of them; this is the same as calling the
   * constructor.
   */
  public static FastBetExternalApiExecutorFactory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> intentDelegatesProvider) {
    return new FastBetExternalApiExecutorFactory_Factory(dispatchersProvider, loggerProvider, actionDelegatesProvider, intentDelegatesProvider);
  }

  /**
   * Builds an executor factory for callers that already hold resolved dispatchers and logger
   * values; the delegate sets still arrive as providers.
   */
  public static FastBetExternalApiExecutorFactory newInstance(DispatchersProvider dispatchersProvider,
      Logger logger,
      Provider<Set<ActionCoroutineExecutorDelegate<FastBetExternalApiStoreFactory.Action, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<FastBetExternalApiStore.Intent, FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message, FastBetExternalApiStore.Label>>> intentDelegatesProvider) {
    return new FastBetExternalApiExecutorFactory(dispatchersProvider, logger, actionDelegatesProvider, intentDelegatesProvider);
  }
}
