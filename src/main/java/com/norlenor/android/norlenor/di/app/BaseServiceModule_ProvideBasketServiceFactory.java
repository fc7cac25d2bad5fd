/*
 * Supplies a BasketService by calling BaseServiceModule.provideBasketService(), either on the
 * module held by this factory or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.BasketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseServiceModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  private final BaseServiceModule module;

  public BaseServiceModule_ProvideBasketServiceFactory(BaseServiceModule module) {
    this.module = module;
  }

  @Override
  public BasketService get() {
    // Each get() calls the module method again, because nothing is cached here.
    return provideBasketService(module);
  }

  public static BaseServiceModule_ProvideBasketServiceFactory create(BaseServiceModule module) {
    return new BaseServiceModule_ProvideBasketServiceFactory(module);
  }

  public static BasketService provideBasketService(BaseServiceModule instance) {
    // If the module method returns null, this throws a NullPointerException, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketService());
  }
}
