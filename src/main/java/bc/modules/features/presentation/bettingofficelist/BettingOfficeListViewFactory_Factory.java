/*
 * Builds BettingOfficeListViewFactory objects from a Logger and a DispatchersProvider. get()
 * resolves both providers on every call and passes the results to newInstance, so each get()
 * constructs a new view factory rather than reusing one.
 */
package bc.modules.features.presentation.bettingofficelist;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BettingOfficeListViewFactory_Factory implements Factory<BettingOfficeListViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BettingOfficeListViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BettingOfficeListViewFactory get() {
    // The logger is resolved before the dispatchers, and both are fetched anew on each call.
    return newInstance(loggerProvider.get(), dispatchersProvider.get());
  }

  public static BettingOfficeListViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BettingOfficeListViewFactory_Factory(loggerProvider, dispatchersProvider);
  }

  /**
   * Direct constructor call with ready values, usable without any providers.
   */
  public static BettingOfficeListViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchers) {
    return new BettingOfficeListViewFactory(logger, dispatchers);
  }
}
