/*
 * Builds a NewLiveBetRestApiManager around a NewLiveBetRestApiService taken from serviceProvider.
 * get() fetches the service and delegates to newInstance, which calls the constructor, so each
 * get() makes a new manager. The static newInstance serves callers that already hold a service.
 */
package com.norlenor.android.norlenor.ui.newLive.managers;

import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NewLiveBetRestApiManager}.
 */
public final class NewLiveBetRestApiManager_Factory implements Factory<NewLiveBetRestApiManager> {
  private final Provider<NewLiveBetRestApiService> serviceProvider;

  public NewLiveBetRestApiManager_Factory(Provider<NewLiveBetRestApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewLiveBetRestApiManager get() {
    return newInstance(serviceProvider.get());
  }

  public static NewLiveBetRestApiManager_Factory create(
      Provider<NewLiveBetRestApiService> serviceProvider) {
    return new NewLiveBetRestApiManager_Factory(serviceProvider);
  }

  public static NewLiveBetRestApiManager newInstance(NewLiveBetRestApiService service) {
    return new NewLiveBetRestApiManager(service);
  }
}
