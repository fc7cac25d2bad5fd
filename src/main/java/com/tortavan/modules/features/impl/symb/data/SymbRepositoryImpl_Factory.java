/*
 * Builds SymbRepositoryImpl instances for Dagger from five injected providers: a SymbService, a
 * NetworkConnectionChecker, a ServerErrorChecker, a SymbEntityToDomainMapper and an
 * ApiInfoProvider. create() wraps the providers in a new factory. get() resolves each provider and
 * hands the results to newInstance(), which is the one place that calls the repository
 * constructor, so callers that already hold the dependencies can use it directly.
 */
package com.tortavan.modules.features.impl.symb.data;

import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.features.impl.symb.mapper.SymbEntityToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps only providers, never resolved values, so nothing is looked up until get()
 * runs.
 */
public final class SymbRepositoryImpl_Factory implements Factory<SymbRepositoryImpl> {
  private final Provider<SymbService> symbServiceProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  private final Provider<SymbEntityToDomainMapper> entityToDomainMapperProvider;

  private final Provider<ApiInfoProvider> appInfoProvider;

  public SymbRepositoryImpl_Factory(Provider<SymbService> symbServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<SymbEntityToDomainMapper> entityToDomainMapperProvider,
      Provider<ApiInfoProvider> appInfoProvider) {
    this.symbServiceProvider = symbServiceProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.entityToDomainMapperProvider = entityToDomainMapperProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SymbRepositoryImpl get() {
    // Resolves every provider on each call, in the order service, connection checker, error
    // checker, mapper, api info, and builds a new repository each time; if any provider throws, no
    // repository is created.
    return newInstance(symbServiceProvider.get(), networkConnectionCheckerProvider.get(), serverErrorCheckerProvider.get(), entityToDomainMapperProvider.get(), appInfoProvider.get());
  }

  public static SymbRepositoryImpl_Factory create(Provider<SymbService> symbServiceProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<SymbEntityToDomainMapper> entityToDomainMapperProvider,
      Provider<ApiInfoProvider> appInfoProvider) {
    return new SymbRepositoryImpl_Factory(symbServiceProvider, networkConnectionCheckerProvider, serverErrorCheckerProvider, entityToDomainMapperProvider, appInfoProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them unchanged, in constructor order,
   * to SymbRepositoryImpl.
   */
  public static SymbRepositoryImpl newInstance(SymbService symbService,
      NetworkConnectionChecker networkConnectionChecker, ServerErrorChecker serverErrorChecker,
      SymbEntityToDomainMapper entityToDomainMapper, ApiInfoProvider appInfoProvider) {
    return new SymbRepositoryImpl(symbService, networkConnectionChecker, serverErrorChecker, entityToDomainMapper, appInfoProvider);
  }
}
