/*
 * Produces the AvailableFreebetsRemoteSource by passing an AvailableFreebetsCardListService and
 * CoroutineUtilsDependencies to FreebetsCardListRemoteAvailableDataModule. It sits in the middle
 * of the available chain: it takes the type the available service factory returns and returns the
 * type the available use-case factory takes.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory implements Factory<AvailableFreebetsRemoteSource> {
  /**
   * Queried on every get(), before the coroutine dependencies, following left-to-right argument
   * evaluation.
   */
  private final Provider<AvailableFreebetsCardListService> serviceProvider;

  private final Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

  public FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory(
      Provider<AvailableFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineUtilsDependenciesProvider = coroutineUtilsDependenciesProvider;
  }

  @Override
  public AvailableFreebetsRemoteSource get() {
    return provideAvailableFreebetsRemoteSource(serviceProvider.get(), coroutineUtilsDependenciesProvider.get());
  }

  public static FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory create(
      Provider<AvailableFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    // Only stores the two providers; neither is resolved until get() runs.
    return new FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory(serviceProvider, coroutineUtilsDependenciesProvider);
  }

  public static AvailableFreebetsRemoteSource provideAvailableFreebetsRemoteSource(
      AvailableFreebetsCardListService service,
      CoroutineUtilsDependencies coroutineUtilsDependencies) {
    // A null source from the module causes a NullPointerException here rather than later at the
    // point of use.
    return Preconditions.<AvailableFreebetsRemoteSource>checkNotNullFromProvides(FreebetsCardListRemoteAvailableDataModule.INSTANCE.provideAvailableFreebetsRemoteSource(service, coroutineUtilsDependencies));
  }
}
