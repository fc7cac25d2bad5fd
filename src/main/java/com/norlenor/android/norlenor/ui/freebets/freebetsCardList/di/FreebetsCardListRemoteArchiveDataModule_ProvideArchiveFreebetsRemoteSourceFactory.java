/*
 * Produces the ArchiveFreebetsRemoteSource by passing an ArchiveFreebetsCardListService and
 * CoroutineUtilsDependencies to FreebetsCardListRemoteArchiveDataModule. The service type it takes
 * is the one the archive service factory here produces. The source type it returns is the one the
 * archive use-case factory takes, so the three form a service, source, use-case chain.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory implements Factory<ArchiveFreebetsRemoteSource> {
  /**
   * Resolved on every get(), before the coroutine dependencies, following Java's left-to-right
   * evaluation of arguments.
   */
  private final Provider<ArchiveFreebetsCardListService> serviceProvider;

  private final Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

  public FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory(
      Provider<ArchiveFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineUtilsDependenciesProvider = coroutineUtilsDependenciesProvider;
  }

  @Override
  public ArchiveFreebetsRemoteSource get() {
    return provideArchiveFreebetsRemoteSource(serviceProvider.get(), coroutineUtilsDependenciesProvider.get());
  }

  public static FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory create(
      Provider<ArchiveFreebetsCardListService> serviceProvider,
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    // Stores the providers without querying either, so nothing upstream is built until get() is
    // called.
    return new FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory(serviceProvider, coroutineUtilsDependenciesProvider);
  }

  public static ArchiveFreebetsRemoteSource provideArchiveFreebetsRemoteSource(
      ArchiveFreebetsCardListService service,
      CoroutineUtilsDependencies coroutineUtilsDependencies) {
    // Rejects a null source from the module with a NullPointerException.
    return Preconditions.<ArchiveFreebetsRemoteSource>checkNotNullFromProvides(FreebetsCardListRemoteArchiveDataModule.INSTANCE.provideArchiveFreebetsRemoteSource(service, coroutineUtilsDependencies));
  }
}
