/*
 * Builds AnalyticsRepositorySharedDelegate objects for Dagger from an AnalyticsRepository provider
 * and an ExternalAnalyticsSharedDelegate provider. get() resolves both and passes them to
 * newInstance, which runs the constructor. The ExternalAnalyticsSharedDelegate comes from
 * ExternalAnalyticsSharedDelegate_Factory, which also takes an AnalyticsRepository, so the
 * repository type reaches this delegate both directly and through that one.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepositorySharedDelegate_Factory implements Factory<AnalyticsRepositorySharedDelegate> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ExternalAnalyticsSharedDelegate> externalAnalyticsSharedDelegateProvider;

  public AnalyticsRepositorySharedDelegate_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ExternalAnalyticsSharedDelegate> externalAnalyticsSharedDelegateProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.externalAnalyticsSharedDelegateProvider = externalAnalyticsSharedDelegateProvider;
  }

  @Override
  public AnalyticsRepositorySharedDelegate get() {
    // Resolving the external-analytics provider may build its own dependency chain, which includes
    // the game-period delegate, user info, the analytics repository and a coroutine scope factory.
    return newInstance(analyticsRepositoryProvider.get(), externalAnalyticsSharedDelegateProvider.get());
  }

  public static AnalyticsRepositorySharedDelegate_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ExternalAnalyticsSharedDelegate> externalAnalyticsSharedDelegateProvider) {
    return new AnalyticsRepositorySharedDelegate_Factory(analyticsRepositoryProvider, externalAnalyticsSharedDelegateProvider);
  }

  public static AnalyticsRepositorySharedDelegate newInstance(
      AnalyticsRepository analyticsRepository,
      ExternalAnalyticsSharedDelegate externalAnalyticsSharedDelegate) {
    return new AnalyticsRepositorySharedDelegate(analyticsRepository, externalAnalyticsSharedDelegate);
  }
}
