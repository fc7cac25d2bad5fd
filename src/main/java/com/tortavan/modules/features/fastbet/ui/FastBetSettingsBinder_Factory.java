/*
 * Wires the fast-bet settings binder from five dependencies: dispatchers, a logger, the settings
 * store, the domain-state-to-model mapper and the build config. Providers are kept as given and
 * resolved only inside get(), so creating this factory touches none of them, and each get() call
 * builds a separate binder. newInstance() is the direct constructor call that get() funnels into,
 * and the static create() does the same as the public constructor.
 */
package com.tortavan.modules.features.fastbet.ui;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore;
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetSettingsDomainStateToModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastBetSettingsBinder_Factory implements Factory<FastBetSettingsBinder> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FastBetSettingsStore> fastBetStoreProvider;

  private final Provider<FastBetSettingsDomainStateToModelMapper> stateToModelMapperProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public FastBetSettingsBinder_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<FastBetSettingsStore> fastBetStoreProvider,
      Provider<FastBetSettingsDomainStateToModelMapper> stateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.fastBetStoreProvider = fastBetStoreProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FastBetSettingsBinder get() {
    // Providers are queried left to right in constructor order, once each; if any provider throws,
    // the exception propagates and no binder is built.
    return newInstance(dispatchersProvider.get(), loggerProvider.get(), fastBetStoreProvider.get(), stateToModelMapperProvider.get(), appConfigProvider.get());
  }

  public static FastBetSettingsBinder_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<FastBetSettingsStore> fastBetStoreProvider,
      Provider<FastBetSettingsDomainStateToModelMapper> stateToModelMapperProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    return new FastBetSettingsBinder_Factory(dispatchersProvider, loggerProvider, fastBetStoreProvider, stateToModelMapperProvider, appConfigProvider);
  }

  /**
   * Keeps the binder constructor's order: dispatchers, logger, store, mapper, build config;
   * callers outside the graph can use it directly with ready objects.
   */
  public static FastBetSettingsBinder newInstance(DispatchersProvider dispatchersProvider,
      Logger logger, FastBetSettingsStore fastBetStore,
      FastBetSettingsDomainStateToModelMapper stateToModelMapper,
      ApplicationBuildConfig appConfig) {
    return new FastBetSettingsBinder(dispatchersProvider, logger, fastBetStore, stateToModelMapper, appConfig);
  }
}
