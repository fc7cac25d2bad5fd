/*
 * Builds IdentSelectionBinder objects for Dagger from four providers: a store, coroutine
 * dispatchers, a logger and the build config. The constructor only keeps the providers, and
 * nothing is resolved until get() pulls one value from each and passes them to newInstance().
 * Unlike the mapper factories, create() makes a new factory around the given providers each time
 * rather than returning a shared instance.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentSelectionBinder_Factory implements Factory<IdentSelectionBinder> {
  private final Provider<Store> storeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public IdentSelectionBinder_Factory(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IdentSelectionBinder get() {
    // Each call asks every provider again, so how those providers are scoped decides whether
    // binders share a store or logger. The argument order must match newInstance and the binder
    // constructor.
    return newInstance(storeProvider.get(), dispatchersProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static IdentSelectionBinder_Factory create(Provider<Store> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationBuildConfig> appConfigProvider) {
    return new IdentSelectionBinder_Factory(storeProvider, dispatchersProvider, loggerProvider, appConfigProvider);
  }

  public static IdentSelectionBinder newInstance(Store store, DispatchersProvider dispatchers,
      Logger logger, ApplicationBuildConfig config) {
    return new IdentSelectionBinder(store, dispatchers, logger, config);
  }
}
