/*
 * Builds MakeBetErrorSharedDelegate objects for Dagger from providers of a DispatchersProvider, an
 * AnalyticsRepositorySharedDelegate and a FreezeCoefficientUpdateSharedDelegate. get() resolves
 * all three and passes them to newInstance, which runs the constructor. The result feeds
 * MakeBetSharedDelegate_Factory, which also takes the analytics and freeze delegates directly, so
 * the same delegate types are reached along two paths.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeBetErrorSharedDelegate_Factory implements Factory<MakeBetErrorSharedDelegate> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider;

  private final Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider;

  public MakeBetErrorSharedDelegate_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider,
      Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.freezeCoefficientUpdateSharedDelegateProvider = freezeCoefficientUpdateSharedDelegateProvider;
  }

  @Override
  public MakeBetErrorSharedDelegate get() {
    // Each call constructs a new error delegate. Whether its analytics and freeze delegates are
    // the same objects the make-bet delegate receives depends on how those providers are scoped.
    return newInstance(dispatchersProvider.get(), analyticsDelegateProvider.get(), freezeCoefficientUpdateSharedDelegateProvider.get());
  }

  public static MakeBetErrorSharedDelegate_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider,
      Provider<FreezeCoefficientUpdateSharedDelegate> freezeCoefficientUpdateSharedDelegateProvider) {
    return new MakeBetErrorSharedDelegate_Factory(dispatchersProvider, analyticsDelegateProvider, freezeCoefficientUpdateSharedDelegateProvider);
  }

  public static MakeBetErrorSharedDelegate newInstance(DispatchersProvider dispatchers,
      AnalyticsRepositorySharedDelegate analyticsDelegate,
      FreezeCoefficientUpdateSharedDelegate freezeCoefficientUpdateSharedDelegate) {
    return new MakeBetErrorSharedDelegate(dispatchers, analyticsDelegate, freezeCoefficientUpdateSharedDelegate);
  }
}
