/*
 * Builds DocumentsUploadAnalytics for Dagger by taking an AnalyticsEventsLogger from the held
 * provider and passing it to the constructor.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.analytics;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUploadAnalytics_Factory implements Factory<DocumentsUploadAnalytics> {
  private final Provider<AnalyticsEventsLogger> analyticsLoggerProvider;

  public DocumentsUploadAnalytics_Factory(
      Provider<AnalyticsEventsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public DocumentsUploadAnalytics get() {
    // Asks the provider for a logger on every call, so whether analytics objects share one logger
    // depends on how that provider is bound.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static DocumentsUploadAnalytics_Factory create(
      Provider<AnalyticsEventsLogger> analyticsLoggerProvider) {
    return new DocumentsUploadAnalytics_Factory(analyticsLoggerProvider);
  }

  public static DocumentsUploadAnalytics newInstance(AnalyticsEventsLogger analyticsLogger) {
    return new DocumentsUploadAnalytics(analyticsLogger);
  }
}
