/*
 * Builds a SwipeToRefreshModelImpl around an AuthRestApiService: get() takes the service from the
 * provider held since construction and passes it to newInstance, which calls the constructor.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl;

import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeToRefreshModelImpl_Factory implements Factory<SwipeToRefreshModelImpl> {
  private final Provider<AuthRestApiService> authRestApiServiceProvider;

  public SwipeToRefreshModelImpl_Factory(Provider<AuthRestApiService> authRestApiServiceProvider) {
    this.authRestApiServiceProvider = authRestApiServiceProvider;
  }

  @Override
  public SwipeToRefreshModelImpl get() {
    // The service has the same type that SwipeToRefreshControllerModule's provideService returns,
    // and it is fetched anew on every call to get().
    return newInstance(authRestApiServiceProvider.get());
  }

  public static SwipeToRefreshModelImpl_Factory create(
      Provider<AuthRestApiService> authRestApiServiceProvider) {
    return new SwipeToRefreshModelImpl_Factory(authRestApiServiceProvider);
  }

  public static SwipeToRefreshModelImpl newInstance(AuthRestApiService authRestApiService) {
    return new SwipeToRefreshModelImpl(authRestApiService);
  }
}
