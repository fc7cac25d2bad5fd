/*
 * Builds DisableFastBetIntentExecutorDelegate objects for Dagger from a fast-bet repository
 * provider and a basket repository provider. The constructor or create() stores the two providers.
 * Each get() call pulls one value from each provider and hands them to newInstance(), which calls
 * the delegate's constructor in that same argument order.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableFastBetIntentExecutorDelegate_Factory implements Factory<DisableFastBetIntentExecutorDelegate> {
  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public DisableFastBetIntentExecutorDelegate_Factory(
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public DisableFastBetIntentExecutorDelegate get() {
    // The providers are read on every call rather than at construction, so each new delegate gets
    // whatever instances the bindings supply at that moment.
    return newInstance(fastBetRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static DisableFastBetIntentExecutorDelegate_Factory create(
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DisableFastBetIntentExecutorDelegate_Factory(fastBetRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding both repositories.
   */
  public static DisableFastBetIntentExecutorDelegate newInstance(
      FastBetRepository fastBetRepository, BasketRepository basketRepository) {
    return new DisableFastBetIntentExecutorDelegate(fastBetRepository, basketRepository);
  }
}
