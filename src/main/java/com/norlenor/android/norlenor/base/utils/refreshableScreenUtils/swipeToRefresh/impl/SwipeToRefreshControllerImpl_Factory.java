/*
 * Builds a SwipeToRefreshControllerImpl from the screen it refreshes and the action listener that
 * handles the swipe. get() pulls an IRefreshableScreenWithSwipeToRefresh and an
 * ISwipeToRefreshActionListener from providers stored at construction and hands them to
 * newInstance, which calls the constructor. The result has the concrete type that
 * SwipeToRefreshControllerModule's provideSwipeToRefreshController takes as its argument.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl;

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeToRefreshControllerImpl_Factory implements Factory<SwipeToRefreshControllerImpl> {
  private final Provider<IRefreshableScreenWithSwipeToRefresh> refreshableScreenProvider;

  private final Provider<ISwipeToRefreshActionListener> swipeToRefreshActionListenerProvider;

  public SwipeToRefreshControllerImpl_Factory(
      Provider<IRefreshableScreenWithSwipeToRefresh> refreshableScreenProvider,
      Provider<ISwipeToRefreshActionListener> swipeToRefreshActionListenerProvider) {
    this.refreshableScreenProvider = refreshableScreenProvider;
    this.swipeToRefreshActionListenerProvider = swipeToRefreshActionListenerProvider;
  }

  @Override
  public SwipeToRefreshControllerImpl get() {
    // The screen is fetched before the listener, and both providers are asked anew on each call,
    // so a new controller is built every time.
    return newInstance(refreshableScreenProvider.get(), swipeToRefreshActionListenerProvider.get());
  }

  public static SwipeToRefreshControllerImpl_Factory create(
      Provider<IRefreshableScreenWithSwipeToRefresh> refreshableScreenProvider,
      Provider<ISwipeToRefreshActionListener> swipeToRefreshActionListenerProvider) {
    return new SwipeToRefreshControllerImpl_Factory(refreshableScreenProvider, swipeToRefreshActionListenerProvider);
  }

  public static SwipeToRefreshControllerImpl newInstance(
      IRefreshableScreenWithSwipeToRefresh refreshableScreen,
      ISwipeToRefreshActionListener swipeToRefreshActionListener) {
    return new SwipeToRefreshControllerImpl(refreshableScreen, swipeToRefreshActionListener);
  }
}
