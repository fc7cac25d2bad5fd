/*
 * Builds LineAnalyticsManagerImpl objects for Dagger. create() only stores the analytics logger
 * and mapper providers, and nothing is built until get() runs. Each get() asks both providers for
 * a value and passes them to newInstance, which calls the constructor. The static newInstance can
 * also be called directly with ready-made objects.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineAnalyticsManagerImpl_Factory implements Factory<LineAnalyticsManagerImpl> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  private final Provider<ILineAnalyticsMapper> analyticsMapperProvider;

  public LineAnalyticsManagerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<ILineAnalyticsMapper> analyticsMapperProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public LineAnalyticsManagerImpl get() {
    // The logger is fetched before the mapper, matching the constructor order. Whether each value
    // is shared or new depends on each provider's own scope.
    return newInstance(analyticsEventsManagerProvider.get(), analyticsMapperProvider.get());
  }

  public static LineAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<ILineAnalyticsMapper> analyticsMapperProvider) {
    return new LineAnalyticsManagerImpl_Factory(analyticsEventsManagerProvider, analyticsMapperProvider);
  }

  public static LineAnalyticsManagerImpl newInstance(
      AnalyticsEventsLogger analyticsEventsManager, ILineAnalyticsMapper analyticsMapper) {
    return new LineAnalyticsManagerImpl(analyticsEventsManager, analyticsMapper);
  }
}
