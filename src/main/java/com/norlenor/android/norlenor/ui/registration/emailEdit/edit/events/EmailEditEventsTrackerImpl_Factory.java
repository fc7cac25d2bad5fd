/*
 * Builds an EmailEditEventsTrackerImpl around an AnalyticsEventsLogger taken from a Provider on
 * each get() call. It follows the same pattern as the confirmation screen's tracker factory:
 * create wraps a provider, and newInstance takes a logger already in hand and calls the
 * constructor directly.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailEditEventsTrackerImpl_Factory implements Factory<EmailEditEventsTrackerImpl> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  public EmailEditEventsTrackerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public EmailEditEventsTrackerImpl get() {
    // Nothing here caches the result, so every call returns a new tracker.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static EmailEditEventsTrackerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new EmailEditEventsTrackerImpl_Factory(analyticsEventsManagerProvider);
  }

  public static EmailEditEventsTrackerImpl newInstance(
      AnalyticsEventsLogger analyticsEventsManager) {
    return new EmailEditEventsTrackerImpl(analyticsEventsManager);
  }
}
