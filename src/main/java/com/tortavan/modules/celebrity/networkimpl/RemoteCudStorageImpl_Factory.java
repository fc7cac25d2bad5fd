/*
 * Dagger factory for RemoteCudStorageImpl, whose one dependency is a ServiceGenerator supplied
 * through a provider.
 */
package com.tortavan.modules.celebrity.networkimpl;

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCudStorageImpl_Factory implements Factory<RemoteCudStorageImpl> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RemoteCudStorageImpl_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public RemoteCudStorageImpl get() {
    // Calls the provider on every get(), so a new RemoteCudStorageImpl is constructed each time.
    // newInstance() builds one directly from a ServiceGenerator the caller already holds.
    return newInstance(serviceGeneratorProvider.get());
  }

  public static RemoteCudStorageImpl_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RemoteCudStorageImpl_Factory(serviceGeneratorProvider);
  }

  public static RemoteCudStorageImpl newInstance(ServiceGenerator serviceGenerator) {
    return new RemoteCudStorageImpl(serviceGenerator);
  }
}
