/*
 * Builds TrackFastBetOpenedActionExecutorDelegate objects for Dagger. Its only dependency is an
 * AnalyticsRepositorySharedDelegate, which it pulls from a provider on each get() and passes to
 * newInstance. newInstance can also be called directly with a ready-made analytics delegate.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackFastBetOpenedActionExecutorDelegate_Factory implements Factory<TrackFastBetOpenedActionExecutorDelegate> {
  private final Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider;

  public TrackFastBetOpenedActionExecutorDelegate_Factory(
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public TrackFastBetOpenedActionExecutorDelegate get() {
    // A new delegate is constructed on every call; the analytics delegate it wraps is whatever the
    // provider returns at that moment.
    return newInstance(analyticsDelegateProvider.get());
  }

  public static TrackFastBetOpenedActionExecutorDelegate_Factory create(
      Provider<AnalyticsRepositorySharedDelegate> analyticsDelegateProvider) {
    return new TrackFastBetOpenedActionExecutorDelegate_Factory(analyticsDelegateProvider);
  }

  public static TrackFastBetOpenedActionExecutorDelegate newInstance(
      AnalyticsRepositorySharedDelegate analyticsDelegate) {
    return new TrackFastBetOpenedActionExecutorDelegate(analyticsDelegate);
  }
}
