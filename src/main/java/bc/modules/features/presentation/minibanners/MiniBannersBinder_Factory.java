/*
 * Builds MiniBannersBinder objects from five injected providers. The constructor and create() only
 * store the providers. On each call, get() pulls one value from every provider and passes them to
 * newInstance in the binder constructor's order, so every get() yields a new binder. Whether the
 * store, logger and the other inputs are shared between binders depends on what the providers
 * return.
 */
package bc.modules.features.presentation.minibanners;

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore;
import bc.modules.features.presentation.minibanners.mapper.MiniBannersStateToModelMapper;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniBannersBinder_Factory implements Factory<MiniBannersBinder> {
  private final Provider<MiniBannersStore> storeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MiniBannersStateToModelMapper> stateToModelMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public MiniBannersBinder_Factory(Provider<MiniBannersStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MiniBannersStateToModelMapper> stateToModelMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider) {
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MiniBannersBinder get() {
    // Values are fetched on every call rather than read once in the constructor, so each binder
    // receives whatever the providers return at that moment.
    return newInstance(storeProvider.get(), dispatchersProvider.get(), stateToModelMapperProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static MiniBannersBinder_Factory create(Provider<MiniBannersStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MiniBannersStateToModelMapper> stateToModelMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider) {
    return new MiniBannersBinder_Factory(storeProvider, dispatchersProvider, stateToModelMapperProvider, loggerProvider, appConfigProvider);
  }

  /**
   * Callers that already hold the five values can build a binder here without any providers; the
   * argument order must match the MiniBannersBinder constructor.
   */
  public static MiniBannersBinder newInstance(MiniBannersStore store,
      DispatchersProvider dispatchersProvider, MiniBannersStateToModelMapper stateToModelMapper,
      Logger logger, ApplicationBuildConfig appConfig) {
    return new MiniBannersBinder(store, dispatchersProvider, stateToModelMapper, logger, appConfig);
  }
}
