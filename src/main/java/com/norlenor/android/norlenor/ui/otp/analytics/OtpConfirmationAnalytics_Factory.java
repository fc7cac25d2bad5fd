/*
 * Builds OtpConfirmationAnalytics objects by taking an IEmailEditConfirmationEventsTracker from
 * the held provider and passing it to the constructor. create wraps a provider in a factory, while
 * newInstance builds the analytics directly from a tracker the caller already holds.
 */
package com.norlenor.android.norlenor.ui.otp.analytics;

import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.IEmailEditConfirmationEventsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpConfirmationAnalytics_Factory implements Factory<OtpConfirmationAnalytics> {
  private final Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider;

  public OtpConfirmationAnalytics_Factory(
      Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public OtpConfirmationAnalytics get() {
    // The provider is asked again on every call, and newInstance always runs the constructor, so
    // each get returns a new analytics object.
    return newInstance(eventsTrackerProvider.get());
  }

  public static OtpConfirmationAnalytics_Factory create(
      Provider<IEmailEditConfirmationEventsTracker> eventsTrackerProvider) {
    return new OtpConfirmationAnalytics_Factory(eventsTrackerProvider);
  }

  public static OtpConfirmationAnalytics newInstance(IEmailEditConfirmationEventsTracker eventsTracker) {
    return new OtpConfirmationAnalytics(eventsTracker);
  }
}
