/*
 * Builds GetSymbSharedDelegate objects for Dagger from three providers: a DispatchersProvider, a
 * SymbRepository and a Logger. create stores them, get() resolves each and forwards them to
 * newInstance, and newInstance calls the constructor. The result is consumed by
 * PositiveActionButtonTextClickedIntentExecutorDelegate_Factory.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.symb.data.SymbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSymbSharedDelegate_Factory implements Factory<GetSymbSharedDelegate> {
  /**
   * The field is named dispatchersProvider but is a Provider that yields a DispatchersProvider, so
   * get() on it returns the dispatchers object, not another provider.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SymbRepository> symbRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public GetSymbSharedDelegate_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<SymbRepository> symbRepositoryProvider, Provider<Logger> loggerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.symbRepositoryProvider = symbRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSymbSharedDelegate get() {
    // Each call builds a new delegate; the order of arguments is dispatchers, repository, logger.
    return newInstance(dispatchersProvider.get(), symbRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetSymbSharedDelegate_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SymbRepository> symbRepositoryProvider, Provider<Logger> loggerProvider) {
    return new GetSymbSharedDelegate_Factory(dispatchersProvider, symbRepositoryProvider, loggerProvider);
  }

  public static GetSymbSharedDelegate newInstance(DispatchersProvider dispatchers,
      SymbRepository symbRepository, Logger logger) {
    return new GetSymbSharedDelegate(dispatchers, symbRepository, logger);
  }
}
