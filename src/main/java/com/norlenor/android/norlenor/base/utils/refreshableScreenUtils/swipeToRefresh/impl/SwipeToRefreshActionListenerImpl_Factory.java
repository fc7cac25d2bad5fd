/*
 * Builds a SwipeToRefreshActionListenerImpl from an ISwipeToRefreshModel and an RxJava
 * CompositeDisposable. get() draws one of each from the providers held since construction and
 * passes them, model first, to newInstance, which calls the constructor.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl;

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SwipeToRefreshActionListenerImpl_Factory implements Factory<SwipeToRefreshActionListenerImpl> {
  private final Provider<ISwipeToRefreshModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  public SwipeToRefreshActionListenerImpl_Factory(Provider<ISwipeToRefreshModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public SwipeToRefreshActionListenerImpl get() {
    // Both providers are queried on every call, so each new listener gets whatever model and
    // disposable container those providers return, shared or not, according to their scoping.
    return newInstance(modelProvider.get(), subscriptionsProvider.get());
  }

  public static SwipeToRefreshActionListenerImpl_Factory create(
      Provider<ISwipeToRefreshModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new SwipeToRefreshActionListenerImpl_Factory(modelProvider, subscriptionsProvider);
  }

  public static SwipeToRefreshActionListenerImpl newInstance(ISwipeToRefreshModel model,
      CompositeDisposable subscriptions) {
    return new SwipeToRefreshActionListenerImpl(model, subscriptions);
  }
}
