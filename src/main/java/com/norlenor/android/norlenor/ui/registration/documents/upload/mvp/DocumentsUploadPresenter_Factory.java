/*
 * Assembles a DocumentsUploadPresenter from four providers: the upload model, a
 * CompositeDisposable for subscriptions, the upload analytics and an error logger. get() resolves
 * all four and hands them to newInstance, which calls the presenter constructor in that argument
 * order. create() only wraps the providers so a component can keep the factory.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mvp;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.IDocumentsUploadAnalytics;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.base.IDocumentsUploadModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DocumentsUploadPresenter_Factory implements Factory<DocumentsUploadPresenter> {
  private final Provider<IDocumentsUploadModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IDocumentsUploadAnalytics> analyticsProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public DocumentsUploadPresenter_Factory(Provider<IDocumentsUploadModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IDocumentsUploadAnalytics> analyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public DocumentsUploadPresenter get() {
    // Providers are queried in field order on each call, and the values must line up with the
    // constructor's model, subscriptions, analytics, errorLogger parameters.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), analyticsProvider.get(), errorLoggerProvider.get());
  }

  public static DocumentsUploadPresenter_Factory create(Provider<IDocumentsUploadModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IDocumentsUploadAnalytics> analyticsProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    return new DocumentsUploadPresenter_Factory(modelProvider, subscriptionsProvider, analyticsProvider, errorLoggerProvider);
  }

  /**
   * Static entry point that skips the providers, so a component or a test can pass dependencies it
   * has already built.
   */
  public static DocumentsUploadPresenter newInstance(IDocumentsUploadModel model,
      CompositeDisposable subscriptions, IDocumentsUploadAnalytics analytics,
      IErrorLogger errorLogger) {
    return new DocumentsUploadPresenter(model, subscriptions, analytics, errorLogger);
  }
}
