/*
 * Exposes the AuthRestApiService supplied by a SwipeToRefreshControllerModule as a Dagger factory:
 * get() delegates to the static provideService, which calls the module's own provideService
 * method.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwipeToRefreshControllerModule_ProvideServiceFactory implements Factory<AuthRestApiService> {
  private final SwipeToRefreshControllerModule module;

  public SwipeToRefreshControllerModule_ProvideServiceFactory(SwipeToRefreshControllerModule module) {
    this.module = module;
  }

  @Override
  public AuthRestApiService get() {
    return provideService(module);
  }

  public static SwipeToRefreshControllerModule_ProvideServiceFactory create(
      SwipeToRefreshControllerModule module) {
    return new SwipeToRefreshControllerModule_ProvideServiceFactory(module);
  }

  public static AuthRestApiService provideService(SwipeToRefreshControllerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
