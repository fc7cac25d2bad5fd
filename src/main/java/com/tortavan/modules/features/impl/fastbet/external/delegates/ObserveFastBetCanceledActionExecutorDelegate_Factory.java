/*
 * Produces ObserveFastBetCanceledActionExecutorDelegate objects backed by a single
 * FastBetRepository. The provider passed to the constructor or create() is held in a final field
 * and read on every get(). The result goes through newInstance() to the delegate constructor.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFastBetCanceledActionExecutorDelegate_Factory implements Factory<ObserveFastBetCanceledActionExecutorDelegate> {
  private final Provider<FastBetRepository> repositoryProvider;

  public ObserveFastBetCanceledActionExecutorDelegate_Factory(
      Provider<FastBetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveFastBetCanceledActionExecutorDelegate get() {
    // A new delegate is built on each call; whether the repository instance is shared depends on
    // its binding.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveFastBetCanceledActionExecutorDelegate_Factory create(
      Provider<FastBetRepository> repositoryProvider) {
    return new ObserveFastBetCanceledActionExecutorDelegate_Factory(repositoryProvider);
  }

  public static ObserveFastBetCanceledActionExecutorDelegate newInstance(
      FastBetRepository repository) {
    return new ObserveFastBetCanceledActionExecutorDelegate(repository);
  }
}
