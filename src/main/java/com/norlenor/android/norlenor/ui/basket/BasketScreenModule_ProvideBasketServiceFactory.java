/*
 * Supplies the BasketService for Dagger by delegating to provideBasketService on the
 * BasketScreenModule instance held in this factory.
 */
package com.norlenor.android.norlenor.ui.basket;

import com.norlenor.android.norlenor.network.services.BasketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketScreenModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  private final BasketScreenModule module;

  public BasketScreenModule_ProvideBasketServiceFactory(BasketScreenModule module) {
    this.module = module;
  }

  @Override
  public BasketService get() {
    // The module method runs again on each call; the factory keeps no copy of the service.
    return provideBasketService(module);
  }

  public static BasketScreenModule_ProvideBasketServiceFactory create(BasketScreenModule module) {
    return new BasketScreenModule_ProvideBasketServiceFactory(module);
  }

  public static BasketService provideBasketService(BasketScreenModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketService());
  }
}
