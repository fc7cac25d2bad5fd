/*
 * Builds ExternalAnalyticsSharedDelegate objects for Dagger from four providers: a
 * GetGamePeriodOrTimeBeforeStartEventSharedDelegate, a UserInfoRepository, an AnalyticsRepository
 * and a DefaultCoroutineScopeFactory. create wraps the providers, get() resolves them in
 * constructor order and hands them to newInstance, and newInstance calls the constructor. The
 * game-period delegate is itself built by its own factory from a CurrentTimeRepository and a
 * DateParser, so requesting this delegate can pull in that chain as well. The result is consumed
 * by AnalyticsRepositorySharedDelegate_Factory.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository;
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAnalyticsSharedDelegate_Factory implements Factory<ExternalAnalyticsSharedDelegate> {
  private final Provider<GetGamePeriodOrTimeBeforeStartEventSharedDelegate> getGamePeriodDelegateProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Supplies the DefaultCoroutineScopeFactory handed to the delegate; this factory only passes it
   * along and never creates a scope itself.
   */
  private final Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider;

  public ExternalAnalyticsSharedDelegate_Factory(
      Provider<GetGamePeriodOrTimeBeforeStartEventSharedDelegate> getGamePeriodDelegateProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider) {
    this.getGamePeriodDelegateProvider = getGamePeriodDelegateProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
  }

  @Override
  public ExternalAnalyticsSharedDelegate get() {
    // Every call resolves all four providers and constructs a new delegate. If one provider
    // throws, no delegate is created and the exception reaches the caller.
    return newInstance(getGamePeriodDelegateProvider.get(), userInfoRepositoryProvider.get(), analyticsRepositoryProvider.get(), scopeFactoryProvider.get());
  }

  public static ExternalAnalyticsSharedDelegate_Factory create(
      Provider<GetGamePeriodOrTimeBeforeStartEventSharedDelegate> getGamePeriodDelegateProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DefaultCoroutineScopeFactory> scopeFactoryProvider) {
    return new ExternalAnalyticsSharedDelegate_Factory(getGamePeriodDelegateProvider, userInfoRepositoryProvider, analyticsRepositoryProvider, scopeFactoryProvider);
  }

  public static ExternalAnalyticsSharedDelegate newInstance(
      GetGamePeriodOrTimeBeforeStartEventSharedDelegate getGamePeriodDelegate,
      UserInfoRepository userInfoRepository, AnalyticsRepository analyticsRepository,
      DefaultCoroutineScopeFactory scopeFactory) {
    return new ExternalAnalyticsSharedDelegate(getGamePeriodDelegate, userInfoRepository, analyticsRepository, scopeFactory);
  }
}
