/*
 * Builds OnDialogClosedIntentExecutorDelegate objects from three Providers: the basket repository,
 * the fast-bet repository and the application coroutine scopes. The Providers are stored at
 * construction and resolved together on each get() call, then handed to newInstance(), which fixes
 * the constructor's argument order. create() is the static way to obtain a factory bound to given
 * Providers.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes;
import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDialogClosedIntentExecutorDelegate_Factory implements Factory<OnDialogClosedIntentExecutorDelegate> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  /**
   * ApplicationScopes comes through a Provider like the repositories, but the delegate receives
   * the resolved object, not the Provider.
   */
  private final Provider<ApplicationScopes> applicationScopesProvider;

  public OnDialogClosedIntentExecutorDelegate_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<ApplicationScopes> applicationScopesProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
    this.applicationScopesProvider = applicationScopesProvider;
  }

  @Override
  public OnDialogClosedIntentExecutorDelegate get() {
    // The Providers are queried in the order basket, fast-bet, scopes; if one throws, the later
    // ones are skipped and no delegate is built.
    return newInstance(basketRepositoryProvider.get(), fastBetRepositoryProvider.get(), applicationScopesProvider.get());
  }

  public static OnDialogClosedIntentExecutorDelegate_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<ApplicationScopes> applicationScopesProvider) {
    return new OnDialogClosedIntentExecutorDelegate_Factory(basketRepositoryProvider, fastBetRepositoryProvider, applicationScopesProvider);
  }

  public static OnDialogClosedIntentExecutorDelegate newInstance(
      BasketRepository basketRepository, FastBetRepository fastBetRepository,
      ApplicationScopes applicationScopes) {
    return new OnDialogClosedIntentExecutorDelegate(basketRepository, fastBetRepository, applicationScopes);
  }
}
