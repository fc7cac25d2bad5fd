/*
 * Produces PotentialFreebetsRemoteSource for the injection graph. The constructor and create()
 * only store the service provider and the coroutine utilities provider. get() resolves both and
 * calls the static method, which passes them to the potential remote module's object instance.
 * Because no instance is held, repeated get() calls ask the module each time.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the potential service with coroutine utilities into PotentialFreebetsRemoteSource. It
 * is the middle link between the potential service factory and the potential usecase factory.
 */
public final class FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory implements Factory<PotentialFreebetsRemoteSource> {
  /**
   * Provider of the potential service, the first argument of the module method.
   */
  private final Provider<PotentialFreebetsCardListService> serviceProvider;

  /**
   * Provider of the CoroutineUtilsDependencies from which the module takes the dispatcher for the
   * source.
   */
  private final Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

  public FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory(
      Provider<PotentialFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineUtilsDependenciesProvider = coroutineUtilsDependenciesProvider;
  }

  @Override
  public PotentialFreebetsRemoteSource get() {
    // The service is resolved before the coroutine dependencies, and both are resolved only when
    // get() runs. No source is cached here.
    return providePotentialFreebetsRemoteSource(serviceProvider.get(), coroutineUtilsDependenciesProvider.get());
  }

  public static FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory create(
      Provider<PotentialFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    // Equivalent to calling the constructor with the same two providers.
    return new FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory(serviceProvider, coroutineUtilsDependenciesProvider);
  }

  /**
   * Can be called directly with a ready service and coroutine utilities, skipping the providers
   * altogether.
   */
  public static PotentialFreebetsRemoteSource providePotentialFreebetsRemoteSource(
      PotentialFreebetsCardListService service,
      CoroutineUtilsDependencies coroutineUtilsDependencies) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.<PotentialFreebetsRemoteSource>checkNotNullFromProvides(FreebetsCardListRemotePotentialDataModule.INSTANCE.providePotentialFreebetsRemoteSource(service, coroutineUtilsDependencies));
  }
}
