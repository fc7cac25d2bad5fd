/*
 * Supplies StandardGlobalErrorsViewFactory instances to Dagger, building each one from a logger
 * and a dispatchers provider. get() resolves both providers on every call and delegates to
 * newInstance(), the same construction path used when the dependencies are already in hand.
 */
package bc.modules.features.presentation.standard.global.errors.ui;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardGlobalErrorsViewFactory_Factory implements Factory<StandardGlobalErrorsViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public StandardGlobalErrorsViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StandardGlobalErrorsViewFactory get() {
    return newInstance(loggerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call; there is no shared instance because each factory wraps the
   * providers passed in here.
   */
  public static StandardGlobalErrorsViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new StandardGlobalErrorsViewFactory_Factory(loggerProvider, dispatchersProvider);
  }

  public static StandardGlobalErrorsViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchersProvider) {
    return new StandardGlobalErrorsViewFactory(logger, dispatchersProvider);
  }
}
