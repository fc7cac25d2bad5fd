/*
 * Creates IdentificationErrorEventsTrackerImpl instances for Dagger, each wrapping an
 * AnalyticsEventsLogger. The logger provider is kept in the one field and is read lazily. As a
 * result, a new tracker is built on every get(), with whatever logger the provider yields at that
 * moment.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationErrorEventsTrackerImpl_Factory implements Factory<IdentificationErrorEventsTrackerImpl> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  public IdentificationErrorEventsTrackerImpl_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public IdentificationErrorEventsTrackerImpl get() {
    // The static newInstance path lets callers build a tracker directly from a logger they already
    // hold, without going through a Provider.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static IdentificationErrorEventsTrackerImpl_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new IdentificationErrorEventsTrackerImpl_Factory(analyticsEventsManagerProvider);
  }

  public static IdentificationErrorEventsTrackerImpl newInstance(
      AnalyticsEventsLogger analyticsEventsManager) {
    return new IdentificationErrorEventsTrackerImpl(analyticsEventsManager);
  }
}
