/*
 * Adapts the module's provideSwipeToRefreshController method into a Dagger factory that yields the
 * SwipeToRefreshController interface. get() first obtains a SwipeToRefreshControllerImpl from its
 * provider, then passes it with the stored module to the static helper, which asks the module for
 * the controller and rejects null. The concrete implementation is built by its own provider, and
 * the module method decides which interface value to return for it.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di;

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshControllerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory implements Factory<SwipeToRefreshController> {
  private final SwipeToRefreshControllerModule module;

  private final Provider<SwipeToRefreshControllerImpl> swipeToRefreshControllerProvider;

  public SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory(
      SwipeToRefreshControllerModule module,
      Provider<SwipeToRefreshControllerImpl> swipeToRefreshControllerProvider) {
    this.module = module;
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
  }

  @Override
  public SwipeToRefreshController get() {
    // The implementation is fetched before the module is consulted, so any failure while building
    // it surfaces first.
    return provideSwipeToRefreshController(module, swipeToRefreshControllerProvider.get());
  }

  public static SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory create(
      SwipeToRefreshControllerModule module,
      Provider<SwipeToRefreshControllerImpl> swipeToRefreshControllerProvider) {
    return new SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory(module, swipeToRefreshControllerProvider);
  }

  public static SwipeToRefreshController provideSwipeToRefreshController(
      SwipeToRefreshControllerModule instance,
      SwipeToRefreshControllerImpl swipeToRefreshController) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeToRefreshController(swipeToRefreshController));
  }
}
