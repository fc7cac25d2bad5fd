/*
 * Builds BasketRepositoryImpl objects from a MakeBetUseCaseCompat held by a Provider. get asks the
 * provider for the dependency on every call and passes it to newInstance, so each call yields a
 * separate repository.
 */
package com.tortavan.modules.features.api.basket.data;

import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<MakeBetUseCaseCompat> makeBetCompatProvider;

  public BasketRepositoryImpl_Factory(Provider<MakeBetUseCaseCompat> makeBetCompatProvider) {
    this.makeBetCompatProvider = makeBetCompatProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    return newInstance(makeBetCompatProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(
      Provider<MakeBetUseCaseCompat> makeBetCompatProvider) {
    return new BasketRepositoryImpl_Factory(makeBetCompatProvider);
  }

  /**
   * Static entry that skips the provider, so a caller that already holds the compat object can
   * build the repository directly.
   */
  public static BasketRepositoryImpl newInstance(MakeBetUseCaseCompat makeBetCompat) {
    return new BasketRepositoryImpl(makeBetCompat);
  }
}
