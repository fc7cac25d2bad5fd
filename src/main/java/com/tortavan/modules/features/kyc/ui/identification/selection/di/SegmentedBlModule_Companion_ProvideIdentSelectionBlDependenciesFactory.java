/*
 * Builds the IdentSelectionBlDependencies bundle from five inputs: MVI store factory, coroutine
 * dispatchers, logger, router and the identification-selection data source. get() resolves all
 * five providers in that order and passes them through the static
 * provideIdentSelectionBlDependencies to SegmentedBlModule.Companion. In the component, the Store
 * factory calls this get() each time it builds a Store.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.kyc.ui.identification.IdentSelectionBlDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SegmentedBlModule_Companion_ProvideIdentSelectionBlDependenciesFactory implements Factory<IdentSelectionBlDependencies> {
  private final Provider<StoreFactory> mviStoreFactoryProvider;

  private final Provider<DispatchersProvider> coroutineDispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IdentSelectionDataSource> identSelectionDataSourceProvider;

  public SegmentedBlModule_Companion_ProvideIdentSelectionBlDependenciesFactory(
      Provider<StoreFactory> mviStoreFactoryProvider,
      Provider<DispatchersProvider> coroutineDispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Router> routerProvider,
      Provider<IdentSelectionDataSource> identSelectionDataSourceProvider) {
    this.mviStoreFactoryProvider = mviStoreFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.identSelectionDataSourceProvider = identSelectionDataSourceProvider;
  }

  @Override
  public IdentSelectionBlDependencies get() {
    // Each call reads all five providers again and caches nothing; a provider that throws stops
    // the call before SegmentedBlModule runs.
    return provideIdentSelectionBlDependencies(mviStoreFactoryProvider.get(), coroutineDispatchersProvider.get(), loggerProvider.get(), routerProvider.get(), identSelectionDataSourceProvider.get());
  }

  public static SegmentedBlModule_Companion_ProvideIdentSelectionBlDependenciesFactory create(
      Provider<StoreFactory> mviStoreFactoryProvider,
      Provider<DispatchersProvider> coroutineDispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Router> routerProvider,
      Provider<IdentSelectionDataSource> identSelectionDataSourceProvider) {
    return new SegmentedBlModule_Companion_ProvideIdentSelectionBlDependenciesFactory(mviStoreFactoryProvider, coroutineDispatchersProvider, loggerProvider, routerProvider, identSelectionDataSourceProvider);
  }

  public static IdentSelectionBlDependencies provideIdentSelectionBlDependencies(
      StoreFactory mviStoreFactory, DispatchersProvider coroutineDispatchers, Logger logger,
      Router router, IdentSelectionDataSource identSelectionDataSource) {
    // A null result from SegmentedBlModule becomes a NullPointerException here, so the Store
    // factory never receives null dependencies.
    return Preconditions.checkNotNullFromProvides(SegmentedBlModule.Companion.provideIdentSelectionBlDependencies(mviStoreFactory, coroutineDispatchers, logger, router, identSelectionDataSource));
  }
}
