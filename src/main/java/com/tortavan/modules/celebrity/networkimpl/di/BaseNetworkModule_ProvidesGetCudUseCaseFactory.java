/*
 * Supplies a GetCudCookieUseCase to Dagger from three inputs: the CUD cookie repository, a Logger
 * and the legacy CUD values. get() resolves all three providers and passes them to the
 * providesGetCudUseCase method of the BaseNetworkModule singleton, with a null check on the
 * result. The repository usually comes from BaseNetworkModule_ProvideCudRepositoryFactory, which
 * also reads LegacyCudValues, so the same values can reach both the repository and the use case.
 */
package com.tortavan.modules.celebrity.networkimpl.di;

import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues;
import com.tortavan.modules.celebrity.networkimpl.CudCookieRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvidesGetCudUseCaseFactory implements Factory<GetCudCookieUseCase> {
  private final Provider<CudCookieRepository> cudRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LegacyCudValues> legacyCudValuesProvider;

  public BaseNetworkModule_ProvidesGetCudUseCaseFactory(
      Provider<CudCookieRepository> cudRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<LegacyCudValues> legacyCudValuesProvider) {
    this.cudRepositoryProvider = cudRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.legacyCudValuesProvider = legacyCudValuesProvider;
  }

  @Override
  public GetCudCookieUseCase get() {
    // Providers are resolved in parameter order on each call; a failure in any of them aborts
    // before the module method runs.
    return providesGetCudUseCase(cudRepositoryProvider.get(), loggerProvider.get(), legacyCudValuesProvider.get());
  }

  public static BaseNetworkModule_ProvidesGetCudUseCaseFactory create(
      Provider<CudCookieRepository> cudRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<LegacyCudValues> legacyCudValuesProvider) {
    return new BaseNetworkModule_ProvidesGetCudUseCaseFactory(cudRepositoryProvider, loggerProvider, legacyCudValuesProvider);
  }

  public static GetCudCookieUseCase providesGetCudUseCase(CudCookieRepository cudRepository,
      Logger logger, LegacyCudValues legacyCudValues) {
    // A null result from the module raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.INSTANCE.providesGetCudUseCase(cudRepository, logger, legacyCudValues));
  }
}
