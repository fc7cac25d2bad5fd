/*
 * Exposes the IdentStatusBlDependencies bundle from SegmentedBlModule.Companion to Dagger. It
 * holds five providers: a store factory, dispatchers, a logger, the KYC data repository and a
 * router. Each get() resolves all five and passes them to the companion's
 * provideIdentStatusBlDependencies. The result is returned only if it is non-null. No result is
 * cached here, so each get() call yields whatever the module method returns for that call.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBlDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SegmentedBlModule_Companion_ProvideIdentStatusBlDependenciesFactory implements Factory<IdentStatusBlDependencies> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<KycDataRepository> kycDataRepositoryProvider;

  private final Provider<Router> routerProvider;

  public SegmentedBlModule_Companion_ProvideIdentStatusBlDependenciesFactory(
      Provider<StoreFactory> storeFactoryProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<KycDataRepository> kycDataRepositoryProvider,
      Provider<Router> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.kycDataRepositoryProvider = kycDataRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IdentStatusBlDependencies get() {
    // Values are fetched in parameter order, one get() per provider per call. Any scoping or reuse
    // comes from the providers, not from this class.
    return provideIdentStatusBlDependencies(storeFactoryProvider.get(), dispatchersProvider.get(), loggerProvider.get(), kycDataRepositoryProvider.get(), routerProvider.get());
  }

  public static SegmentedBlModule_Companion_ProvideIdentStatusBlDependenciesFactory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Logger> loggerProvider, Provider<KycDataRepository> kycDataRepositoryProvider,
      Provider<Router> routerProvider) {
    return new SegmentedBlModule_Companion_ProvideIdentStatusBlDependenciesFactory(storeFactoryProvider, dispatchersProvider, loggerProvider, kycDataRepositoryProvider, routerProvider);
  }

  /**
   * Also the entry point for callers that already hold the five values and want the same null
   * check without going through providers.
   */
  public static IdentStatusBlDependencies provideIdentStatusBlDependencies(
      StoreFactory storeFactory, DispatchersProvider dispatchers, Logger logger,
      KycDataRepository kycDataRepository, Router router) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // bad module result therefore fails here instead of reaching the BL code later.
    return Preconditions.checkNotNullFromProvides(SegmentedBlModule.Companion.provideIdentStatusBlDependencies(storeFactory, dispatchers, logger, kycDataRepository, router));
  }
}
