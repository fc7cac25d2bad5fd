/*
 * Supplies SupportAnalytics objects built around an AnalyticsEventsLogger taken from a provider.
 * get asks the provider for a logger and builds a new SupportAnalytics each time. newInstance
 * builds one from a logger the caller already holds.
 */
package com.norlenor.android.norlenor.ui.support.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAnalytics_Factory implements Factory<SupportAnalytics> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  public SupportAnalytics_Factory(Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public SupportAnalytics get() {
    // Each call builds a separate SupportAnalytics; whether these share one logger depends on how
    // the provider is bound.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static SupportAnalytics_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new SupportAnalytics_Factory(analyticsEventsManagerProvider);
  }

  public static SupportAnalytics newInstance(AnalyticsEventsLogger analyticsEventsManager) {
    return new SupportAnalytics(analyticsEventsManager);
  }
}
