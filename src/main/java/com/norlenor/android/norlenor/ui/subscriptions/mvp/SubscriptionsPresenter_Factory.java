/*
 * Builds SubscriptionsPresenter from a model, a CompositeDisposable, analytics, push configuration
 * and an error logger, all obtained from providers. Each get() resolves all five and constructs a
 * new presenter, and create(), the constructor and newInstance() all list the dependencies in the
 * same order.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mvp;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.push.config.IPushConfig;
import com.norlenor.android.norlenor.ui.subscriptions.analytics.ISubscriptionsAnalytics;
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubscriptionsPresenter_Factory implements Factory<SubscriptionsPresenter> {
  /**
   * Typed by the ISubscriptionsModel interface, so any binding of that interface can reach the
   * presenter.
   */
  private final Provider<ISubscriptionsModel> modelProvider;

  /**
   * Supplies the RxJava CompositeDisposable the presenter receives; because get() asks the
   * provider each time, presenters get separate containers unless the provider returns a shared
   * one.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<ISubscriptionsAnalytics> analyticsProvider;

  private final Provider<IPushConfig> pushConfigProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  public SubscriptionsPresenter_Factory(Provider<ISubscriptionsModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<ISubscriptionsAnalytics> analyticsProvider,
      Provider<IPushConfig> pushConfigProvider,
      Provider<IErrorLogger> errorLoggerProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushConfigProvider = pushConfigProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public SubscriptionsPresenter get() {
    // Dependencies are fetched in constructor order and only then is the presenter created, so an
    // exception from any provider leaves no partly built presenter.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), analyticsProvider.get(), pushConfigProvider.get(), errorLoggerProvider.get());
  }

  public static SubscriptionsPresenter_Factory create(
      Provider<ISubscriptionsModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<ISubscriptionsAnalytics> analyticsProvider,
      Provider<IPushConfig> pushConfigProvider, Provider<IErrorLogger> errorLoggerProvider) {
    return new SubscriptionsPresenter_Factory(modelProvider, subscriptionsProvider, analyticsProvider, pushConfigProvider, errorLoggerProvider);
  }

  public static SubscriptionsPresenter newInstance(ISubscriptionsModel model,
      CompositeDisposable subscriptions, ISubscriptionsAnalytics analytics,
      IPushConfig pushConfig, IErrorLogger errorLogger) {
    return new SubscriptionsPresenter(model, subscriptions, analytics, pushConfig, errorLogger);
  }
}
