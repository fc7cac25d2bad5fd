/*
 * Creates MiniBannersViewFactory objects from a logger and a dispatchers provider. get() reads
 * both providers on every call and returns a new view factory each time. create() only wraps the
 * providers, while newInstance builds a view factory from values the caller already holds.
 */
package bc.modules.features.presentation.minibanners;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniBannersViewFactory_Factory implements Factory<MiniBannersViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MiniBannersViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MiniBannersViewFactory get() {
    // The logger comes before the dispatchers provider, matching the parameter order of
    // newInstance and the constructor.
    return newInstance(loggerProvider.get(), dispatchersProvider.get());
  }

  public static MiniBannersViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MiniBannersViewFactory_Factory(loggerProvider, dispatchersProvider);
  }

  public static MiniBannersViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchersProvider) {
    return new MiniBannersViewFactory(logger, dispatchersProvider);
  }
}
