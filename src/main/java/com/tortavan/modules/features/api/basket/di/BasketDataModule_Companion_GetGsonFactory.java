/*
 * Supplies the Gson that BasketDataModule.Companion.getGson returns, after a null check. create
 * returns one shared factory, and get forwards to the static getGson on each call.
 */
package com.tortavan.modules.features.api.basket.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketDataModule_Companion_GetGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return getGson();
  }

  public static BasketDataModule_Companion_GetGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson getGson() {
    return Preconditions.checkNotNullFromProvides(BasketDataModule.Companion.getGson());
  }

  /**
   * Lazily created holder for the single factory object, which keeps no state.
   */
  private static final class InstanceHolder {
    private static final BasketDataModule_Companion_GetGsonFactory INSTANCE = new BasketDataModule_Companion_GetGsonFactory();
  }
}
