/*
 * Builds ContactInfoEditAnalytics objects by passing an AnalyticsEventsLogger from the held
 * provider into the constructor. create wraps a provider in a factory, while newInstance builds
 * the analytics directly from a logger the caller already holds.
 */
package com.norlenor.android.norlenor.ui.otp.edit.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoEditAnalytics_Factory implements Factory<ContactInfoEditAnalytics> {
  private final Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider;

  public ContactInfoEditAnalytics_Factory(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
  }

  @Override
  public ContactInfoEditAnalytics get() {
    // newInstance runs the constructor on every call, so each get yields a separate analytics
    // object.
    return newInstance(analyticsEventsManagerProvider.get());
  }

  public static ContactInfoEditAnalytics_Factory create(
      Provider<AnalyticsEventsLogger> analyticsEventsManagerProvider) {
    return new ContactInfoEditAnalytics_Factory(analyticsEventsManagerProvider);
  }

  public static ContactInfoEditAnalytics newInstance(
      AnalyticsEventsLogger analyticsEventsManager) {
    return new ContactInfoEditAnalytics(analyticsEventsManager);
  }
}
