/*
 * Supplies ObserveFastBetSettingsActionExecutorDelegate instances, each wrapping the
 * FastBetRepository that the stored provider returns at the moment get() is called. create() and
 * the public constructor are equivalent ways to capture that provider. newInstance() is the
 * provider-free route that takes the repository directly.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFastBetSettingsActionExecutorDelegate_Factory implements Factory<ObserveFastBetSettingsActionExecutorDelegate> {
  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  public ObserveFastBetSettingsActionExecutorDelegate_Factory(
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
  }

  @Override
  public ObserveFastBetSettingsActionExecutorDelegate get() {
    // Nothing is cached here, so repeated get() calls return distinct delegates.
    return newInstance(fastBetRepositoryProvider.get());
  }

  public static ObserveFastBetSettingsActionExecutorDelegate_Factory create(
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    return new ObserveFastBetSettingsActionExecutorDelegate_Factory(fastBetRepositoryProvider);
  }

  public static ObserveFastBetSettingsActionExecutorDelegate newInstance(
      FastBetRepository fastBetRepository) {
    return new ObserveFastBetSettingsActionExecutorDelegate(fastBetRepository);
  }
}
