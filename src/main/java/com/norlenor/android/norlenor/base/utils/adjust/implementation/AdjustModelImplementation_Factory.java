/*
 * Builds AdjustModelImplementation objects for Dagger from an AdjustManagerService supplied
 * through a Provider. get() resolves the service and passes it to newInstance.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation;

import com.norlenor.android.norlenor.network.services.AdjustManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustModelImplementation_Factory implements Factory<AdjustModelImplementation> {
  private final Provider<AdjustManagerService> serviceProvider;

  public AdjustModelImplementation_Factory(Provider<AdjustManagerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdjustModelImplementation get() {
    // The service is requested on each get(), so whether models share one service depends on how
    // the provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static AdjustModelImplementation_Factory create(
      Provider<AdjustManagerService> serviceProvider) {
    return new AdjustModelImplementation_Factory(serviceProvider);
  }

  public static AdjustModelImplementation newInstance(AdjustManagerService service) {
    return new AdjustModelImplementation(service);
  }
}
