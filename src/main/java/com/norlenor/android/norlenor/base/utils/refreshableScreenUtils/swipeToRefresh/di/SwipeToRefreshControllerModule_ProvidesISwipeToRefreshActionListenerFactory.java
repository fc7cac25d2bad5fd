/*
 * Turns the module's providesISwipeToRefreshActionListener method into a Dagger factory for the
 * ISwipeToRefreshActionListener interface. get() obtains a SwipeToRefreshActionListenerImpl from
 * its provider and passes it, along with the module stored at construction, to the static helper,
 * which calls the module method and null-checks the result. The static helper can also be called
 * directly with a ready module and listener, bypassing the providers.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di;

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshActionListenerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory implements Factory<ISwipeToRefreshActionListener> {
  private final SwipeToRefreshControllerModule module;

  private final Provider<SwipeToRefreshActionListenerImpl> swipeToRefreshActionListenerProvider;

  public SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory(
      SwipeToRefreshControllerModule module,
      Provider<SwipeToRefreshActionListenerImpl> swipeToRefreshActionListenerProvider) {
    this.module = module;
    this.swipeToRefreshActionListenerProvider = swipeToRefreshActionListenerProvider;
  }

  @Override
  public ISwipeToRefreshActionListener get() {
    // The provider is asked on every get(), so whether each caller sees the same listener depends
    // on that provider's scoping, not on this factory.
    return providesISwipeToRefreshActionListener(module, swipeToRefreshActionListenerProvider.get());
  }

  public static SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory create(
      SwipeToRefreshControllerModule module,
      Provider<SwipeToRefreshActionListenerImpl> swipeToRefreshActionListenerProvider) {
    return new SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory(module, swipeToRefreshActionListenerProvider);
  }

  public static ISwipeToRefreshActionListener providesISwipeToRefreshActionListener(
      SwipeToRefreshControllerModule instance,
      SwipeToRefreshActionListenerImpl swipeToRefreshActionListener) {
    return Preconditions.checkNotNullFromProvides(instance.providesISwipeToRefreshActionListener(swipeToRefreshActionListener));
  }
}
