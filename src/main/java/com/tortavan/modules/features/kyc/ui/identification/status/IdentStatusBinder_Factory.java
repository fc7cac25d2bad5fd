/*
 * Builds IdentStatusBinder objects from five providers: a store, dispatchers, a logger, a build
 * config and a description mapper. A component calls create once to store the providers. Each
 * later get call asks every provider for a value and passes the values to newInstance, so whether
 * a binder shares parts with another binder depends only on the providers supplied. newInstance
 * can also be called directly with ready values, which skips the providers entirely.
 */
package com.tortavan.modules.features.kyc.ui.identification.status;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentStatusBinder_Factory implements Factory<IdentStatusBinder> {
  // Raw Store type: the store's type arguments are not checked anywhere in this class, which is
  // why unchecked and rawtypes warnings are suppressed.
  private final Provider<Store> storeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  private final Provider<IdentStatusDescriptionMapper> identStatusDescriptionMapperProvider;

  public IdentStatusBinder_Factory(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<IdentStatusDescriptionMapper> identStatusDescriptionMapperProvider) {
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.identStatusDescriptionMapperProvider = identStatusDescriptionMapperProvider;
  }

  @Override
  public IdentStatusBinder get() {
    // Providers are resolved left to right, and the argument order must match newInstance and the
    // IdentStatusBinder constructor: store, dispatchers, logger, build config, mapper.
    return newInstance(storeProvider.get(), dispatchersProvider.get(), loggerProvider.get(), appConfigProvider.get(), identStatusDescriptionMapperProvider.get());
  }

  public static IdentStatusBinder_Factory create(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<IdentStatusDescriptionMapper> identStatusDescriptionMapperProvider) {
    return new IdentStatusBinder_Factory(storeProvider, dispatchersProvider, loggerProvider, appConfigProvider, identStatusDescriptionMapperProvider);
  }

  public static IdentStatusBinder newInstance(Store store, DispatchersProvider dispatchers,
      Logger logger, ApplicationBuildConfig appConfig,
      IdentStatusDescriptionMapper identStatusDescriptionMapper) {
    return new IdentStatusBinder(store, dispatchers, logger, appConfig, identStatusDescriptionMapper);
  }
}
