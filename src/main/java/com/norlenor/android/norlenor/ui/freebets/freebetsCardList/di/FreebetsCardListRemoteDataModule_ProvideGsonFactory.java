/*
 * Supplies the Gson instance that both service factories take. It comes from
 * FreebetsCardListRemoteDataModule, with no inputs, and is null-checked.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreebetsCardListRemoteDataModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static FreebetsCardListRemoteDataModule_ProvideGsonFactory create() {
    // Returns the single instance held in InstanceHolder, which is created the first time the
    // holder is used.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null Gson from the module becomes a NullPointerException here.
    return Preconditions.<Gson>checkNotNullFromProvides(FreebetsCardListRemoteDataModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final FreebetsCardListRemoteDataModule_ProvideGsonFactory INSTANCE = new FreebetsCardListRemoteDataModule_ProvideGsonFactory();
  }
}
