/*
 * Creates DigitainWebBinder objects from four providers: an MVIKotlin Store, dispatchers, a logger
 * and the application build config. get resolves every provider again on each call and passes the
 * values by position to newInstance. That order must match the DigitainWebBinder constructor. The
 * static create and newInstance let a component either keep this factory or build the binder
 * directly.
 */
package com.tortavan.modules.features.digitain.web;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitainWebBinder_Factory implements Factory<DigitainWebBinder> {
  /**
   * Raw Store type, so this factory places no limit on the store's intent, state or label types.
   */
  private final Provider<Store> storeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public DigitainWebBinder_Factory(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DigitainWebBinder get() {
    return newInstance(storeProvider.get(), dispatchersProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static DigitainWebBinder_Factory create(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    return new DigitainWebBinder_Factory(storeProvider, dispatchersProvider, loggerProvider, appConfigProvider);
  }

  /**
   * Whatever their names say, the last two parameters are already resolved Logger and
   * ApplicationBuildConfig values, not providers. They reach the constructor in this order: store,
   * dispatchers, logger, config.
   */
  public static DigitainWebBinder newInstance(Store store, DispatchersProvider dispatchersProvider,
      Logger loggerProvider, ApplicationBuildConfig appConfigProvider) {
    return new DigitainWebBinder(store, dispatchersProvider, loggerProvider, appConfigProvider);
  }
}
