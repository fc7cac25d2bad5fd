/*
 * Provides the dependencies object for the screen's business logic from four collaborators: the
 * MVI store factory, the coroutine dispatchers, the logger and the router. `get` resolves all four
 * providers in that order and passes them to
 * SegmentedBlModule.Companion.provideDigitainWebBlDependencies. A null result fails in
 * checkNotNullFromProvides. The component wires this factory in as the first input of the store
 * factory, so each Store request leads here.
 */
package com.tortavan.modules.features.digitain.web.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.digitain.web.DigitainWebBlDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SegmentedBlModule_Companion_ProvideDigitainWebBlDependenciesFactory implements Factory<DigitainWebBlDependencies> {
  private final Provider<StoreFactory> mviStoreFactoryProvider;

  private final Provider<DispatchersProvider> coroutineDispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Router> routerProvider;

  public SegmentedBlModule_Companion_ProvideDigitainWebBlDependenciesFactory(
      Provider<StoreFactory> mviStoreFactoryProvider,
      Provider<DispatchersProvider> coroutineDispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Router> routerProvider) {
    this.mviStoreFactoryProvider = mviStoreFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DigitainWebBlDependencies get() {
    // Nothing is cached. Every get resolves the four providers again, and each of those reads its
    // dependency interface, so a fresh dependencies object may be built per call.
    return provideDigitainWebBlDependencies(mviStoreFactoryProvider.get(), coroutineDispatchersProvider.get(), loggerProvider.get(), routerProvider.get());
  }

  /**
   * `create` only stores the providers, so it can be called while the graph is still being wired,
   * before any of them is able to produce a value.
   */
  public static SegmentedBlModule_Companion_ProvideDigitainWebBlDependenciesFactory create(
      Provider<StoreFactory> mviStoreFactoryProvider,
      Provider<DispatchersProvider> coroutineDispatchersProvider, Provider<Logger> loggerProvider,
      Provider<Router> routerProvider) {
    return new SegmentedBlModule_Companion_ProvideDigitainWebBlDependenciesFactory(mviStoreFactoryProvider, coroutineDispatchersProvider, loggerProvider, routerProvider);
  }

  /**
   * The static form lets a caller that already holds the four values skip the providers while
   * keeping the same null check.
   */
  public static DigitainWebBlDependencies provideDigitainWebBlDependencies(StoreFactory mviStoreFactory,
      DispatchersProvider coroutineDispatchers, Logger logger, Router router) {
    return Preconditions.checkNotNullFromProvides(SegmentedBlModule.Companion.provideDigitainWebBlDependencies(mviStoreFactory, coroutineDispatchers, logger, router));
  }
}
