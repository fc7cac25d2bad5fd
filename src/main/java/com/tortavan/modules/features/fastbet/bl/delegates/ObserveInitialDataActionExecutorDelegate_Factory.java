/*
 * Creates ObserveInitialDataActionExecutorDelegate objects that receive a FastBetRepository from
 * the stored Provider when get() runs; newInstance() performs the same construction from a
 * repository already in hand.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveInitialDataActionExecutorDelegate_Factory implements Factory<ObserveInitialDataActionExecutorDelegate> {
  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  public ObserveInitialDataActionExecutorDelegate_Factory(
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
  }

  @Override
  public ObserveInitialDataActionExecutorDelegate get() {
    // The Provider is consulted on every call, so repeated calls yield distinct delegates that
    // share a repository only if the Provider's binding does.
    return newInstance(fastBetRepositoryProvider.get());
  }

  public static ObserveInitialDataActionExecutorDelegate_Factory create(
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    return new ObserveInitialDataActionExecutorDelegate_Factory(fastBetRepositoryProvider);
  }

  public static ObserveInitialDataActionExecutorDelegate newInstance(
      FastBetRepository fastBetRepository) {
    return new ObserveInitialDataActionExecutorDelegate(fastBetRepository);
  }
}
