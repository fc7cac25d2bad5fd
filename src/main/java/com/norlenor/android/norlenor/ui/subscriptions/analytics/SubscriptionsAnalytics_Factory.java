/*
 * Builds SubscriptionsAnalytics objects for dependency injection by pulling an
 * AnalyticsEventsLogger and an IWidgetEventTracker from two providers and handing them to the
 * constructor.
 */
package com.norlenor.android.norlenor.ui.subscriptions.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.IWidgetEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsAnalytics_Factory implements Factory<SubscriptionsAnalytics> {
  private final Provider<AnalyticsEventsLogger> analyticsLoggerProvider;

  private final Provider<IWidgetEventTracker> analyticsProvider;

  public SubscriptionsAnalytics_Factory(
      Provider<AnalyticsEventsLogger> analyticsLoggerProvider,
      Provider<IWidgetEventTracker> analyticsProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionsAnalytics get() {
    // Each call asks both providers again and constructs a fresh SubscriptionsAnalytics, so
    // whether instances share a logger or tracker depends on how those providers are scoped; the
    // logger is resolved before the tracker.
    return newInstance(analyticsLoggerProvider.get(), analyticsProvider.get());
  }

  public static SubscriptionsAnalytics_Factory create(
      Provider<AnalyticsEventsLogger> analyticsLoggerProvider,
      Provider<IWidgetEventTracker> analyticsProvider) {
    return new SubscriptionsAnalytics_Factory(analyticsLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the object directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static SubscriptionsAnalytics newInstance(AnalyticsEventsLogger analyticsLogger,
      IWidgetEventTracker analytics) {
    return new SubscriptionsAnalytics(analyticsLogger, analytics);
  }
}
