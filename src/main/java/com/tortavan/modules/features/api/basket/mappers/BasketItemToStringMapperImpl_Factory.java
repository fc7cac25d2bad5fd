/*
 * Builds BasketItemToStringMapperImpl objects around a Gson taken from the injected provider, one
 * new mapper per get call. newInstance lets a caller that already holds a Gson skip the provider.
 */
package com.tortavan.modules.features.api.basket.mappers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketItemToStringMapperImpl_Factory implements Factory<BasketItemToStringMapperImpl> {
  /**
   * Read on every get, so whatever Gson the provider returns at that moment is the one the new
   * mapper serializes with.
   */
  private final Provider<Gson> gsonProvider;

  public BasketItemToStringMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BasketItemToStringMapperImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static BasketItemToStringMapperImpl_Factory create(Provider<Gson> gsonProvider) {
    return new BasketItemToStringMapperImpl_Factory(gsonProvider);
  }

  public static BasketItemToStringMapperImpl newInstance(Gson gson) {
    return new BasketItemToStringMapperImpl(gson);
  }
}
