/*
 * Supplies NewFastBetDataIntentExecutorDelegate instances to Dagger from six providers: live, line
 * and popular repositories, the full-bet repositories for live and line, and a dispatchers
 * provider. The providers are kept in final fields, set once by the constructor or by create().
 * get() reads each provider in declared order and passes the results to newInstance(), which
 * forwards them by position to the delegate constructor. No instance is cached here, so every
 * get() produces a distinct delegate.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.features.api.line.data.LineRepository;
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository;
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository;
import com.tortavan.modules.features.api.live.data.LiveRepository;
import com.tortavan.modules.features.api.popular.data.PopularRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFastBetDataIntentExecutorDelegate_Factory implements Factory<NewFastBetDataIntentExecutorDelegate> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<LineRepository> lineRepositoryProvider;

  private final Provider<PopularRepository> popularRepositoryProvider;

  private final Provider<LiveBetFullRepository> liveBetFullRepositoryProvider;

  private final Provider<LineBetFullRepository> lineBetFullRepositoryProvider;

  /**
   * Supplies the DispatchersProvider passed as the delegate's sixth and last constructor argument;
   * unlike the other five fields it does not yield a repository.
   */
  private final Provider<DispatchersProvider> dispatcherProvider;

  public NewFastBetDataIntentExecutorDelegate_Factory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.popularRepositoryProvider = popularRepositoryProvider;
    this.liveBetFullRepositoryProvider = liveBetFullRepositoryProvider;
    this.lineBetFullRepositoryProvider = lineBetFullRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewFastBetDataIntentExecutorDelegate get() {
    // Every call queries all six providers again, so a later delegate may receive different
    // instances if a binding is unscoped. The order of the get() calls matches the parameter order
    // of newInstance().
    return newInstance(liveRepositoryProvider.get(), lineRepositoryProvider.get(), popularRepositoryProvider.get(), liveBetFullRepositoryProvider.get(), lineBetFullRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Captures the six providers without calling any of them, so no dependency is resolved until
   * get() runs.
   */
  public static NewFastBetDataIntentExecutorDelegate_Factory create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new NewFastBetDataIntentExecutorDelegate_Factory(liveRepositoryProvider, lineRepositoryProvider, popularRepositoryProvider, liveBetFullRepositoryProvider, lineBetFullRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path taking already-resolved dependencies; the dispatcher argument is the
   * DispatchersProvider itself, not a Provider wrapper.
   */
  public static NewFastBetDataIntentExecutorDelegate newInstance(LiveRepository liveRepository,
      LineRepository lineRepository, PopularRepository popularRepository,
      LiveBetFullRepository liveBetFullRepository, LineBetFullRepository lineBetFullRepository,
      DispatchersProvider dispatcher) {
    return new NewFastBetDataIntentExecutorDelegate(liveRepository, lineRepository, popularRepository, liveBetFullRepository, lineBetFullRepository, dispatcher);
  }
}
