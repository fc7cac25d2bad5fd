/*
 * Builds WidgetTutorialPresenter from a model and a CompositeDisposable, each from its own
 * provider. get asks both providers on every call and passes the values to newInstance in
 * constructor order; create and the constructor only store the providers.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl;

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WidgetTutorialPresenter}.
 */
public final class WidgetTutorialPresenter_Factory implements Factory<WidgetTutorialPresenter> {
  private final Provider<IWidgetTutorialModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public WidgetTutorialPresenter_Factory(Provider<IWidgetTutorialModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public WidgetTutorialPresenter get() {
    // A new presenter comes back on every get, together with whatever CompositeDisposable the
    // provider hands out for that call.
    return newInstance(modelProvider.get(), subscriptionsProvider.get());
  }

  public static WidgetTutorialPresenter_Factory create(Provider<IWidgetTutorialModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new WidgetTutorialPresenter_Factory(modelProvider, subscriptionsProvider);
  }

  public static WidgetTutorialPresenter newInstance(IWidgetTutorialModel model,
      CompositeDisposable subscriptions) {
    return new WidgetTutorialPresenter(model, subscriptions);
  }
}
