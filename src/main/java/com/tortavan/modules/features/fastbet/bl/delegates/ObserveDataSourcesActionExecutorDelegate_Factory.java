/*
 * Assembles ObserveDataSourcesActionExecutorDelegate objects from seven Providers. These supply
 * the live, line and popular repositories, the live and line full-bet repositories, the coroutine
 * dispatchers and the shared coefficient-state updater. The constructor only stores the Providers,
 * and nothing is resolved until get() asks each one once per call and hands the results to
 * newInstance(). Because get() goes through newInstance(), which fixes the constructor's argument
 * order, both routes stay consistent when a dependency is added or reordered. create() is the
 * static route that binds a factory to its Providers.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.features.api.line.data.LineRepository;
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository;
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository;
import com.tortavan.modules.features.api.live.data.LiveRepository;
import com.tortavan.modules.features.api.popular.data.PopularRepository;
import com.tortavan.modules.features.fastbet.bl.delegates.shared.UpdateCoefficientStateSharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveDataSourcesActionExecutorDelegate_Factory implements Factory<ObserveDataSourcesActionExecutorDelegate> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<LineRepository> lineRepositoryProvider;

  private final Provider<PopularRepository> popularRepositoryProvider;

  /**
   * The full-bet repositories are separate types from the plain live and line repositories, so
   * swapping the two pairs in a call fails at compile time.
   */
  private final Provider<LiveBetFullRepository> liveBetFullRepositoryProvider;

  private final Provider<LineBetFullRepository> lineBetFullRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The coefficient-state updater comes last in every signature, matching the constructor's final
   * parameter.
   */
  private final Provider<UpdateCoefficientStateSharedDelegate> updateCoefficientStateSharedDelegateProvider;

  public ObserveDataSourcesActionExecutorDelegate_Factory(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpdateCoefficientStateSharedDelegate> updateCoefficientStateSharedDelegateProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.popularRepositoryProvider = popularRepositoryProvider;
    this.liveBetFullRepositoryProvider = liveBetFullRepositoryProvider;
    this.lineBetFullRepositoryProvider = lineBetFullRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.updateCoefficientStateSharedDelegateProvider = updateCoefficientStateSharedDelegateProvider;
  }

  @Override
  public ObserveDataSourcesActionExecutorDelegate get() {
    // The seven Providers are queried left to right in declaration order, and each call produces a
    // new delegate. An exception from any Provider aborts the call before later Providers are
    // touched. For example, a failure in the popular repository leaves both full-bet repositories,
    // the dispatchers and the updater unresolved.
    return newInstance(liveRepositoryProvider.get(), lineRepositoryProvider.get(), popularRepositoryProvider.get(), liveBetFullRepositoryProvider.get(), lineBetFullRepositoryProvider.get(), dispatchersProvider.get(), updateCoefficientStateSharedDelegateProvider.get());
  }

  public static ObserveDataSourcesActionExecutorDelegate_Factory create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<PopularRepository> popularRepositoryProvider,
      Provider<LiveBetFullRepository> liveBetFullRepositoryProvider,
      Provider<LineBetFullRepository> lineBetFullRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UpdateCoefficientStateSharedDelegate> updateCoefficientStateSharedDelegateProvider) {
    return new ObserveDataSourcesActionExecutorDelegate_Factory(liveRepositoryProvider, lineRepositoryProvider, popularRepositoryProvider, liveBetFullRepositoryProvider, lineBetFullRepositoryProvider, dispatchersProvider, updateCoefficientStateSharedDelegateProvider);
  }

  /**
   * Every parameter here is taken as an already resolved instance, so a caller that holds all
   * seven can build the delegate without any Providers.
   */
  public static ObserveDataSourcesActionExecutorDelegate newInstance(
      LiveRepository liveRepository, LineRepository lineRepository,
      PopularRepository popularRepository, LiveBetFullRepository liveBetFullRepository,
      LineBetFullRepository lineBetFullRepository, DispatchersProvider dispatchersProvider,
      UpdateCoefficientStateSharedDelegate updateCoefficientStateSharedDelegate) {
    return new ObserveDataSourcesActionExecutorDelegate(liveRepository, lineRepository, popularRepository, liveBetFullRepository, lineBetFullRepository, dispatchersProvider, updateCoefficientStateSharedDelegate);
  }
}
