/*
 * Supplies a ServiceGenerator to Dagger by resolving a ServiceGeneratorFactory and passing it to
 * the provideServiceGenerator method of the BaseNetworkModule singleton. create() wraps a provider
 * in a new factory instance.
 */
package com.tortavan.modules.celebrity.networkimpl.di;

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvideServiceGeneratorFactory implements Factory<ServiceGenerator> {
  private final Provider<ServiceGeneratorFactory> serviceGeneratorFactoryProvider;

  public BaseNetworkModule_ProvideServiceGeneratorFactory(
      Provider<ServiceGeneratorFactory> serviceGeneratorFactoryProvider) {
    this.serviceGeneratorFactoryProvider = serviceGeneratorFactoryProvider;
  }

  @Override
  public ServiceGenerator get() {
    // The ServiceGeneratorFactory is fetched on each get(), so every call reaches the module
    // method again.
    return provideServiceGenerator(serviceGeneratorFactoryProvider.get());
  }

  public static BaseNetworkModule_ProvideServiceGeneratorFactory create(
      Provider<ServiceGeneratorFactory> serviceGeneratorFactoryProvider) {
    return new BaseNetworkModule_ProvideServiceGeneratorFactory(serviceGeneratorFactoryProvider);
  }

  public static ServiceGenerator provideServiceGenerator(
      ServiceGeneratorFactory serviceGeneratorFactory) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.INSTANCE.provideServiceGenerator(serviceGeneratorFactory));
  }
}
