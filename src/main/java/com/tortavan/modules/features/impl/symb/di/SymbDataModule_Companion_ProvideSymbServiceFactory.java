/*
 * Turns a ServiceGenerator into a SymbService by delegating to
 * SymbDataModule.Companion.provideSymbService. It does this either through an instance backed by a
 * provider, via get(), or through the static provideSymbService() that DaggerSymbComponent calls
 * directly.
 */
package com.tortavan.modules.features.impl.symb.di;

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.features.impl.symb.data.SymbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SymbDataModule_Companion_ProvideSymbServiceFactory implements Factory<SymbService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SymbDataModule_Companion_ProvideSymbServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public SymbService get() {
    return provideSymbService(serviceGeneratorProvider.get());
  }

  public static SymbDataModule_Companion_ProvideSymbServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SymbDataModule_Companion_ProvideSymbServiceFactory(serviceGeneratorProvider);
  }

  public static SymbService provideSymbService(ServiceGenerator serviceGenerator) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // SymbRepositoryImpl.
    return Preconditions.checkNotNullFromProvides(SymbDataModule.Companion.provideSymbService(serviceGenerator));
  }
}
