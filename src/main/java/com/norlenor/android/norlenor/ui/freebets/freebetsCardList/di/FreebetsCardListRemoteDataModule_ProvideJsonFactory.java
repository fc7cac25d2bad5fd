/*
 * Supplies the kotlinx.serialization Json instance that the service factories take. It is read
 * from FreebetsCardListRemoteDataModule and rejected with a NullPointerException if null.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class FreebetsCardListRemoteDataModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Runs the module method again on each call; whether one Json object is reused depends on the
    // module or on graph scoping.
    return provideJson();
  }

  public static FreebetsCardListRemoteDataModule_ProvideJsonFactory create() {
    // Shares one factory instance, created lazily through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.<Json>checkNotNullFromProvides(FreebetsCardListRemoteDataModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    private static final FreebetsCardListRemoteDataModule_ProvideJsonFactory INSTANCE = new FreebetsCardListRemoteDataModule_ProvideJsonFactory();
  }
}
