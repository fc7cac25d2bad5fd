/*
 * Builds AuthPasswordAnalytics for Dagger by combining an analytics event logger with the
 * registration step 4 events tracker. create stores the two providers, get pulls one value from
 * each in order, and newInstance passes both into the analytics constructor. This lets the
 * password screen's analytics report through the same tracker type that registration step 4 uses.
 */
package com.norlenor.android.norlenor.ui.auth.password.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordAnalytics_Factory implements Factory<AuthPasswordAnalytics> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  private final Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider;

  public AuthPasswordAnalytics_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public AuthPasswordAnalytics get() {
    // The logger is resolved before the tracker, matching the constructor's parameter order. A new
    // analytics object is built on every call.
    return newInstance(analyticsEventsManagerProvider.get(), eventsTrackerProvider.get());
  }

  public static AuthPasswordAnalytics_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider,
      Provider<IRegistrationStep4EventsTracker> eventsTrackerProvider) {
    return new AuthPasswordAnalytics_Factory(analyticsEventsManagerProvider, eventsTrackerProvider);
  }

  /**
   * The parameter name analyticsEventsManager does not match its type, AnalyticsEventsLogger.
   * Match arguments by type and position, not by name.
   */
  public static AuthPasswordAnalytics newInstance(AnalyticsEventsLogger analyticsEventsManager,
      IRegistrationStep4EventsTracker eventsTracker) {
    return new AuthPasswordAnalytics(analyticsEventsManager, eventsTracker);
  }
}
