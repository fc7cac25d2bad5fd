/*
 * Supplies PromoCodesService from PromoCodesServiceModule.createPromoCodesService. That method
 * needs no injected arguments, so only the module instance is kept, and create and the constructor
 * just store it.
 */
package com.norlenor.android.norlenor.ui.promocodes.base;

import com.norlenor.android.norlenor.network.services.PromoCodesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link PromoCodesServiceModule} provides with {@code createPromoCodesService}.
 */
public final class PromoCodesServiceModule_CreatePromoCodesServiceFactory implements Factory<PromoCodesService> {
  private final PromoCodesServiceModule module;

  public PromoCodesServiceModule_CreatePromoCodesServiceFactory(PromoCodesServiceModule module) {
    this.module = module;
  }

  @Override
  public PromoCodesService get() {
    return createPromoCodesService(module);
  }

  public static PromoCodesServiceModule_CreatePromoCodesServiceFactory create(
      PromoCodesServiceModule module) {
    return new PromoCodesServiceModule_CreatePromoCodesServiceFactory(module);
  }

  public static PromoCodesService createPromoCodesService(PromoCodesServiceModule instance) {
    // Nothing is cached, so each call reaches the module anew; a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPromoCodesService());
  }
}
