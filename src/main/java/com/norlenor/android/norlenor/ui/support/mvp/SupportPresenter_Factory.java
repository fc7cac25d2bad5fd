/*
 * Produces SupportPresenter objects from four providers: the support model, an RxJava
 * CompositeDisposable, support analytics and a clipboard. get resolves each provider once per call
 * and passes the results to newInstance, which invokes the presenter constructor in that order.
 * create just wraps the providers. Each presenter receives whatever subscriptionsProvider returns,
 * so whether two presenters share one container depends on how that provider is bound.
 */
package com.norlenor.android.norlenor.ui.support.mvp;

import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard;
import com.norlenor.android.norlenor.ui.support.analytics.ISupportAnalytics;
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private final Provider<ISupportModel> modelProvider;

  /**
   * Supplies the CompositeDisposable the presenter receives; in RxJava, once a CompositeDisposable
   * is disposed, anything added to it later is disposed at once.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<ISupportAnalytics> analyticsProvider;

  private final Provider<IClipboard> clipboardProvider;

  public SupportPresenter_Factory(Provider<ISupportModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<ISupportAnalytics> analyticsProvider, Provider<IClipboard> clipboardProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.analyticsProvider = analyticsProvider;
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public SupportPresenter get() {
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), analyticsProvider.get(), clipboardProvider.get());
  }

  public static SupportPresenter_Factory create(Provider<ISupportModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<ISupportAnalytics> analyticsProvider, Provider<IClipboard> clipboardProvider) {
    return new SupportPresenter_Factory(modelProvider, subscriptionsProvider, analyticsProvider, clipboardProvider);
  }

  public static SupportPresenter newInstance(ISupportModel model,
      CompositeDisposable subscriptions, ISupportAnalytics analytics, IClipboard clipboard) {
    return new SupportPresenter(model, subscriptions, analytics, clipboard);
  }
}
