/*
 * Supplies OnClearIntentExecutorDelegate instances built from five repositories: live, line,
 * popular, and the full-bet repositories for live and line. It takes the same providers as
 * NewFastBetDataIntentExecutorDelegate_Factory except the dispatchers provider. The providers are
 * captured once in final fields. get() resolves all five in declared order, and newInstance()
 * forwards them by position to the delegate constructor.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.features.api.line.data.LineRepository;
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository;
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository;
import com.tortavan.modules.features.api.live.data.LiveRepository;
import com.tortavan.modules.features.api.popular.data.PopularRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnClearIntentExecutorDelegate_Factory implements Factory<OnClearIntentExecutorDelegate> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<LineRepository> lineRepositoryProvider;

  private final Provider<PopularRepository> popularRepositoryProvider;

  /**
   * The live and line full-bet providers have distinct types, so the delegate receives one of each
   * and they cannot be swapped without a compile error.
   */
  private final Provider<LiveBetFullRepository> liveBetFullRepositoryProvider;

  private final Provider<LineBetFullRepository> lineBetFullRepositoryProvider;

  public OnClearIntentExecutorDelegate_Factory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.popularRepositoryProvider = popularRepositoryProvider;
    this.liveBetFullRepositoryProvider = liveBetFullRepositoryProvider;
    this.lineBetFullRepositoryProvider = lineBetFullRepositoryProvider;
  }

  @Override
  public OnClearIntentExecutorDelegate get() {
    // Resolution happens on every call, so separate delegates can hold different repository
    // instances when a binding is unscoped. The argument order must match newInstance().
    return newInstance(liveRepositoryProvider.get(), lineRepositoryProvider.get(), popularRepositoryProvider.get(), liveBetFullRepositoryProvider.get(), lineBetFullRepositoryProvider.get());
  }

  /**
   * Stores the providers without invoking them, so nothing is resolved until the first get().
   */
  public static OnClearIntentExecutorDelegate_Factory create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider) {
    return new OnClearIntentExecutorDelegate_Factory(liveRepositoryProvider, lineRepositoryProvider, popularRepositoryProvider, liveBetFullRepositoryProvider, lineBetFullRepositoryProvider);
  }

  /**
   * Provider-free construction path for callers already holding all five repositories.
   */
  public static OnClearIntentExecutorDelegate newInstance(LiveRepository liveRepository,
      LineRepository lineRepository, PopularRepository popularRepository,
      LiveBetFullRepository liveBetFullRepository,
      LineBetFullRepository lineBetFullRepository) {
    return new OnClearIntentExecutorDelegate(liveRepository, lineRepository, popularRepository, liveBetFullRepository, lineBetFullRepository);
  }
}
