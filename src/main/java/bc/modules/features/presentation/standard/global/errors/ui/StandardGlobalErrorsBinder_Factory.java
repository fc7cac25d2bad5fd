/*
 * Builds StandardGlobalErrorsBinder objects for Dagger from five providers: the global errors
 * store, the dispatchers provider, the state-to-model mapper, a logger and the application build
 * config. get() resolves each provider on every call and forwards the values to the static
 * newInstance(), which callers can also use directly when they already hold the dependencies.
 * create() only wraps the constructor and caches nothing, so each call yields a distinct factory.
 */
package bc.modules.features.presentation.standard.global.errors.ui;

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore;
import bc.modules.features.presentation.standard.global.errors.ui.mappers.StandardGlobalErrorsStateToModelMapper;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardGlobalErrorsBinder_Factory implements Factory<StandardGlobalErrorsBinder> {
  private final Provider<StandardGlobalErrorsStore> storeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StandardGlobalErrorsStateToModelMapper> stateToModelMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  public StandardGlobalErrorsBinder_Factory(Provider<StandardGlobalErrorsStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StandardGlobalErrorsStateToModelMapper> stateToModelMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider) {
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StandardGlobalErrorsBinder get() {
    // Each get() asks every provider anew and constructs a new binder every time; whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(storeProvider.get(), dispatchersProvider.get(), stateToModelMapperProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static StandardGlobalErrorsBinder_Factory create(
      Provider<StandardGlobalErrorsStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StandardGlobalErrorsStateToModelMapper> stateToModelMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider) {
    return new StandardGlobalErrorsBinder_Factory(storeProvider, dispatchersProvider, stateToModelMapperProvider, loggerProvider, appConfigProvider);
  }

  /**
   * Takes already-resolved dependencies with no providers involved, so the argument order here
   * must match the binder's constructor exactly.
   */
  public static StandardGlobalErrorsBinder newInstance(StandardGlobalErrorsStore store,
      DispatchersProvider dispatchersProvider,
      StandardGlobalErrorsStateToModelMapper stateToModelMapper, Logger logger,
      ApplicationBuildConfig appConfig) {
    return new StandardGlobalErrorsBinder(store, dispatchersProvider, stateToModelMapper, logger, appConfig);
  }
}
