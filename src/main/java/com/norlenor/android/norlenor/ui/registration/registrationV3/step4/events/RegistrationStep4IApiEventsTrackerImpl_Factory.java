/*
 * Builds RegistrationStep4IApiEventsTrackerImpl objects, each wrapped around the
 * AnalyticsEventsLogger that its provider returns.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStep4IApiEventsTrackerImpl_Factory implements Factory<RegistrationStep4IApiEventsTrackerImpl> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  /**
   * The provider is stored but not resolved here, so the logger is only fetched when get runs.
   */
  public RegistrationStep4IApiEventsTrackerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public RegistrationStep4IApiEventsTrackerImpl get() {
    // Resolves the logger provider on every call and constructs a new tracker each time, so two
    // calls never share one tracker object.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static RegistrationStep4IApiEventsTrackerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new RegistrationStep4IApiEventsTrackerImpl_Factory(analyticsEventsManagerProvider);
  }

  /**
   * Builds a tracker without any provider, for a caller that already holds a logger.
   */
  public static RegistrationStep4IApiEventsTrackerImpl newInstance(
      AnalyticsEventsLogger analyticsEventsManager) {
    return new RegistrationStep4IApiEventsTrackerImpl(analyticsEventsManager);
  }
}
