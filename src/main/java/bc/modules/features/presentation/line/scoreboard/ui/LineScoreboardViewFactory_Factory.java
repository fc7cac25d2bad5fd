/*
 * Builds a LineScoreboardViewFactory for Dagger from a logger provider and a dispatcher provider.
 * get() resolves both providers and passes the values to newInstance(), which constructs a new
 * view factory each time, so no instance is shared across calls.
 */
package bc.modules.features.presentation.line.scoreboard.ui;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineScoreboardViewFactory_Factory implements Factory<LineScoreboardViewFactory> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public LineScoreboardViewFactory_Factory(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LineScoreboardViewFactory get() {
    return newInstance(loggerProvider.get(), dispatchersProvider.get());
  }

  public static LineScoreboardViewFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new LineScoreboardViewFactory_Factory(loggerProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; get() delegates here, so a
   * constructor change only needs updating in one place.
   */
  public static LineScoreboardViewFactory newInstance(Logger logger,
      DispatchersProvider dispatchersProvider) {
    return new LineScoreboardViewFactory(logger, dispatchersProvider);
  }
}
