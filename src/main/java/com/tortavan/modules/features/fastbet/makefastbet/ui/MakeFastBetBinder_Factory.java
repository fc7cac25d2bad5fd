/*
 * Builds a MakeFastBetBinder for Dagger from six dependencies: logger, state-to-model mapper,
 * build config, fast-bet store, dispatchers and favorites store. get resolves each provider and
 * hands the values to newInstance, which calls the constructor. create wraps the providers without
 * resolving any, so nothing is built until get runs. No instance is kept, so each get yields a
 * fresh binder, though the dependencies inside it may be shared if their providers return one
 * instance.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore;
import com.tortavan.modules.features.fastbet.makefastbet.ui.mappers.MakeFastBetStateToModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so a dependency is fetched only when a binder
 * is actually requested.
 */
public final class MakeFastBetBinder_Factory implements Factory<MakeFastBetBinder> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MakeFastBetStateToModelMapper> stateToModelMapperProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  private final Provider<MakeFastBetStore> fastBetStoreProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FavoritesExternalApiStore> favoritesExternalApiStoreProvider;

  public MakeFastBetBinder_Factory(Provider<Logger> loggerProvider,
      Provider<MakeFastBetStateToModelMapper> stateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<MakeFastBetStore> fastBetStoreProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FavoritesExternalApiStore> favoritesExternalApiStoreProvider) {
    this.loggerProvider = loggerProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.appConfigProvider = appConfigProvider;
    this.fastBetStoreProvider = fastBetStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.favoritesExternalApiStoreProvider = favoritesExternalApiStoreProvider;
  }

  @Override
  public MakeFastBetBinder get() {
    // Providers are resolved left to right in constructor order, and each call asks all six
    // providers again; a provider that throws stops construction before the binder exists.
    return newInstance(loggerProvider.get(), stateToModelMapperProvider.get(), appConfigProvider.get(), fastBetStoreProvider.get(), dispatchersProvider.get(), favoritesExternalApiStoreProvider.get());
  }

  public static MakeFastBetBinder_Factory create(Provider<Logger> loggerProvider,
      Provider<MakeFastBetStateToModelMapper> stateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<MakeFastBetStore> fastBetStoreProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FavoritesExternalApiStore> favoritesExternalApiStoreProvider) {
    return new MakeFastBetBinder_Factory(loggerProvider, stateToModelMapperProvider, appConfigProvider, fastBetStoreProvider, dispatchersProvider, favoritesExternalApiStoreProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a binder directly, skipping the
   * providers; argument order must match the MakeFastBetBinder constructor exactly.
   */
  public static MakeFastBetBinder newInstance(Logger logger,
      MakeFastBetStateToModelMapper stateToModelMapper, ApplicationBuildConfig appConfig,
      MakeFastBetStore fastBetStore, DispatchersProvider dispatchersProvider,
      FavoritesExternalApiStore favoritesExternalApiStore) {
    return new MakeFastBetBinder(logger, stateToModelMapper, appConfig, fastBetStore, dispatchersProvider, favoritesExternalApiStore);
  }
}
