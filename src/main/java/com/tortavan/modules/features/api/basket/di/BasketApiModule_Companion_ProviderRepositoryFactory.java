/*
 * Exposes the BasketRepository binding whose value comes from
 * BasketApiModule.Companion.providerRepository. get first resolves a BasketRepositoryImpl from the
 * injected provider, then passes it to the static providerRepository. The component in this
 * package calls that static method directly and never builds this factory.
 */
package com.tortavan.modules.features.api.basket.di;

import com.tortavan.modules.features.api.basket.data.BasketRepository;
import com.tortavan.modules.features.api.basket.data.BasketRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketApiModule_Companion_ProviderRepositoryFactory implements Factory<BasketRepository> {
  private final Provider<BasketRepositoryImpl> implProvider;

  public BasketApiModule_Companion_ProviderRepositoryFactory(
      Provider<BasketRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BasketRepository get() {
    return providerRepository(implProvider.get());
  }

  public static BasketApiModule_Companion_ProviderRepositoryFactory create(
      Provider<BasketRepositoryImpl> implProvider) {
    return new BasketApiModule_Companion_ProviderRepositoryFactory(implProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null repository never
   * reaches callers.
   */
  public static BasketRepository providerRepository(BasketRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(BasketApiModule.Companion.providerRepository(impl));
  }
}
