/*
 * Builds FavoritesExternalApiExecutorFactory objects for Dagger from four providers: coroutine
 * dispatchers, a logger, and two sets of delegates. One delegate set is typed on the favorites
 * store's Action and the other on its Intent, and both share its State, Message and Label. The
 * dispatchers and logger are resolved on each get() call. The two delegate-set providers are
 * passed on unresolved, so the executor factory decides when to obtain the sets. create() only
 * stores the providers, and nothing is resolved until get() runs.
 */
package com.tortavan.modules.features.impl.external.favorites;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore.Intent;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore.Label;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore.State;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory.Action;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory.Message;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class FavoritesExternalApiExecutorFactory_Factory implements Factory<FavoritesExternalApiExecutorFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This stays a Provider rather than a resolved Set because the executor factory constructor
   * takes the provider itself.
   */
  private final Provider<Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>> actionDelegatesProvider;

  private final Provider<Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>> intentDelegatesProvider;

  public FavoritesExternalApiExecutorFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>> intentDelegatesProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.actionDelegatesProvider = actionDelegatesProvider;
    this.intentDelegatesProvider = intentDelegatesProvider;
  }

  @Override
  public FavoritesExternalApiExecutorFactory get() {
    // Resolution is mixed here. dispatchersProvider and loggerProvider are called, but both
    // delegate providers pass through unchanged, so this call builds no delegate.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), actionDelegatesProvider, intentDelegatesProvider);
  }

  public static FavoritesExternalApiExecutorFactory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>> intentDelegatesProvider) {
    return new FavoritesExternalApiExecutorFactory_Factory(dispatchersProvider, loggerProvider, actionDelegatesProvider, intentDelegatesProvider);
  }

  /**
   * The delegate sets are taken as providers here as well, so callers working outside Dagger must
   * wrap them in a Provider.
   */
  public static FavoritesExternalApiExecutorFactory newInstance(DispatchersProvider dispatchersProvider,
      Logger logger,
      Provider<Set<ActionCoroutineExecutorDelegate<Action, State, Message, Label>>> actionDelegatesProvider,
      Provider<Set<IntentCoroutineExecutorDelegate<Intent, State, Message, Label>>> intentDelegatesProvider) {
    return new FavoritesExternalApiExecutorFactory(dispatchersProvider, logger, actionDelegatesProvider, intentDelegatesProvider);
  }
}
