/*
 * Dagger factory for GetSavedCudUseCaseImpl; the CudCookieRepository is fetched from its provider
 * only when get() is called.
 */
package com.tortavan.modules.celebrity.networkimpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedCudUseCaseImpl_Factory implements Factory<GetSavedCudUseCaseImpl> {
  private final Provider<CudCookieRepository> cudCookieRepositoryProvider;

  public GetSavedCudUseCaseImpl_Factory(
      Provider<CudCookieRepository> cudCookieRepositoryProvider) {
    this.cudCookieRepositoryProvider = cudCookieRepositoryProvider;
  }

  @Override
  public GetSavedCudUseCaseImpl get() {
    // Each call builds a new use case. The repository it receives is whatever the provider returns
    // at that moment, shared or not depending on how that provider behaves.
    return newInstance(cudCookieRepositoryProvider.get());
  }

  public static GetSavedCudUseCaseImpl_Factory create(
      Provider<CudCookieRepository> cudCookieRepositoryProvider) {
    return new GetSavedCudUseCaseImpl_Factory(cudCookieRepositoryProvider);
  }

  public static GetSavedCudUseCaseImpl newInstance(CudCookieRepository cudCookieRepository) {
    return new GetSavedCudUseCaseImpl(cudCookieRepository);
  }
}
