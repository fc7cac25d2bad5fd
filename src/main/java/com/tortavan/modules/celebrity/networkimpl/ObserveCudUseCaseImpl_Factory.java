/*
 * Dagger factory for ObserveCudUseCaseImpl, wrapping a provider of its single CudCookieRepository
 * dependency.
 */
package com.tortavan.modules.celebrity.networkimpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveCudUseCaseImpl_Factory implements Factory<ObserveCudUseCaseImpl> {
  private final Provider<CudCookieRepository> repositoryProvider;

  public ObserveCudUseCaseImpl_Factory(Provider<CudCookieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCudUseCaseImpl get() {
    // Resolves the repository lazily and returns a fresh use case per call; create() only stores
    // the provider and does no other work.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCudUseCaseImpl_Factory create(
      Provider<CudCookieRepository> repositoryProvider) {
    return new ObserveCudUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveCudUseCaseImpl newInstance(CudCookieRepository repository) {
    return new ObserveCudUseCaseImpl(repository);
  }
}
