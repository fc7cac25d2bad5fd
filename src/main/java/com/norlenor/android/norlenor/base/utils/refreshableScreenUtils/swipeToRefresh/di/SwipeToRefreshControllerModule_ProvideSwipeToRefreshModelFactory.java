/*
 * Turns the module's provideSwipeToRefreshModel method into a Dagger factory for the
 * ISwipeToRefreshModel interface. Each get() takes a SwipeToRefreshModelImpl from modelProvider
 * and hands it, with the module kept from construction, to the static helper. That helper returns
 * what the module method gives back after a null check.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di;

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory implements Factory<ISwipeToRefreshModel> {
  private final SwipeToRefreshControllerModule module;

  private final Provider<SwipeToRefreshModelImpl> modelProvider;

  public SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory(
      SwipeToRefreshControllerModule module, Provider<SwipeToRefreshModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ISwipeToRefreshModel get() {
    return provideSwipeToRefreshModel(module, modelProvider.get());
  }

  public static SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory create(
      SwipeToRefreshControllerModule module, Provider<SwipeToRefreshModelImpl> modelProvider) {
    return new SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory(module, modelProvider);
  }

  public static ISwipeToRefreshModel provideSwipeToRefreshModel(
      SwipeToRefreshControllerModule instance, SwipeToRefreshModelImpl model) {
    // A null from the module method raises a NullPointerException from checkNotNullFromProvides
    // instead of passing null on to anything that injects ISwipeToRefreshModel.
    return Preconditions.checkNotNullFromProvides(instance.provideSwipeToRefreshModel(model));
  }
}
