/*
 * Builds MakeBetSharedDelegate objects for Dagger from five providers: a BasketRepository, a
 * MakeBetErrorSharedDelegate, a FastBetRepository, an AnalyticsRepositorySharedDelegate and a
 * FreezeCoefficientUpdateSharedDelegate. get() resolves them in constructor order and calls
 * newInstance, which runs the constructor. The error delegate is built from its own analytics and
 * freeze providers, so one get() can request both of those types twice, once for the error
 * delegate and once directly. The result is consumed by
 * PositiveActionButtonTextClickedIntentExecutorDelegate_Factory.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeBetSharedDelegate_Factory implements Factory<MakeBetSharedDelegate> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Resolving this provider builds or fetches a MakeBetErrorSharedDelegate together with its
   * dispatchers, analytics and freeze dependencies.
   */
  private final Provider<MakeBetErrorSharedDelegate> errorDelegateProvider;

  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  private final Provider<AnalyticsRepositorySharedDelegate> analyticsSharedDelegateProvider;

  private final Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider;

  public MakeBetSharedDelegate_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<MakeBetErrorSharedDelegate> errorDelegateProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsSharedDelegateProvider,
      Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.errorDelegateProvider = errorDelegateProvider;
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
    this.analyticsSharedDelegateProvider = analyticsSharedDelegateProvider;
    this.freezeCoefficientUpdateSharedDelegateProvider = freezeCoefficientUpdateSharedDelegateProvider;
  }

  @Override
  public MakeBetSharedDelegate get() {
    // A new MakeBetSharedDelegate is built on every call. The error delegate is resolved before
    // the direct analytics and freeze delegates, so any of their construction that the error
    // delegate triggers happens first.
    return newInstance(basketRepositoryProvider.get(), errorDelegateProvider.get(), fastBetRepositoryProvider.get(), analyticsSharedDelegateProvider.get(), freezeCoefficientUpdateSharedDelegateProvider.get());
  }

  public static MakeBetSharedDelegate_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MakeBetErrorSharedDelegate> errorDelegateProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsSharedDelegateProvider,
      Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider) {
    return new MakeBetSharedDelegate_Factory(basketRepositoryProvider, errorDelegateProvider, fastBetRepositoryProvider, analyticsSharedDelegateProvider, freezeCoefficientUpdateSharedDelegateProvider);
  }

  public static MakeBetSharedDelegate newInstance(BasketRepository basketRepository,
      MakeBetErrorSharedDelegate errorDelegate, FastBetRepository fastBetRepository,
      AnalyticsRepositorySharedDelegate analyticsSharedDelegate,
      FreezeCoefficientUpdateSharedDelegate freezeCoefficientUpdateSharedDelegate) {
    // The argument order must match the constructor: basket, error, fast-bet, analytics, freeze.
    return new MakeBetSharedDelegate(basketRepository, errorDelegate, fastBetRepository, analyticsSharedDelegate, freezeCoefficientUpdateSharedDelegate);
  }
}
