/*
 * Builds an EmailEditConfirmationEventsTrackerImpl around an AnalyticsEventsLogger that it asks
 * its Provider for only when get() runs, not when the factory is made. The static create builds
 * the factory, and newInstance builds a tracker from a logger already in hand without using any
 * provider.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailEditConfirmationEventsTrackerImpl_Factory implements Factory<EmailEditConfirmationEventsTrackerImpl> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  public EmailEditConfirmationEventsTrackerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public EmailEditConfirmationEventsTrackerImpl get() {
    // Each call asks the provider again, so trackers share a logger only if that provider returns
    // the same object every time.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static EmailEditConfirmationEventsTrackerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new EmailEditConfirmationEventsTrackerImpl_Factory(analyticsEventsManagerProvider);
  }

  public static EmailEditConfirmationEventsTrackerImpl newInstance(
      AnalyticsEventsLogger analyticsEventsManager) {
    return new EmailEditConfirmationEventsTrackerImpl(analyticsEventsManager);
  }
}
