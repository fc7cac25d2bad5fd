package com.norlenor.android.norlenor.ui.line.champs.mvp.managers;

import com.norlenor.android.norlenor.network.services.LineRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves the service only when get() runs, so each call may receive whatever instance the
 * provider hands out at that moment.
 */
public final class LineChampsRestApiManager_Factory implements Factory<LineChampsRestApiManager> {
  private final Provider<LineRestApiService> serviceProvider;

  public LineChampsRestApiManager_Factory(Provider<LineRestApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LineChampsRestApiManager get() {
    return newInstance(serviceProvider.get());
  }

  public static LineChampsRestApiManager_Factory create(
      Provider<LineRestApiService> serviceProvider) {
    return new LineChampsRestApiManager_Factory(serviceProvider);
  }

  /**
   * Static entry lets callers construct the manager directly with a service they already hold,
   * skipping the provider.
   */
  public static LineChampsRestApiManager newInstance(LineRestApiService service) {
    return new LineChampsRestApiManager(service);
  }
}
