/*
 * Supplies a MakeFastBetStore to Dagger by pulling a MakeFastBetStoreFactory from its provider and
 * passing it to the companion's provideMakeFastBetStore method on every get call, with no caching
 * of the result.
 */
package com.tortavan.modules.features.fastbet.bl.di;

import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore;
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeFastBetDomainModule_Companion_ProvideMakeFastBetStoreFactory implements Factory<MakeFastBetStore> {
  private final Provider<MakeFastBetStoreFactory> factoryProvider;

  public MakeFastBetDomainModule_Companion_ProvideMakeFastBetStoreFactory(
      Provider<MakeFastBetStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MakeFastBetStore get() {
    return provideMakeFastBetStore(factoryProvider.get());
  }

  public static MakeFastBetDomainModule_Companion_ProvideMakeFastBetStoreFactory create(
      Provider<MakeFastBetStoreFactory> factoryProvider) {
    return new MakeFastBetDomainModule_Companion_ProvideMakeFastBetStoreFactory(factoryProvider);
  }

  public static MakeFastBetStore provideMakeFastBetStore(MakeFastBetStoreFactory factory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null store never reaches any consumer.
    return Preconditions.checkNotNullFromProvides(MakeFastBetDomainModule.Companion.provideMakeFastBetStore(factory));
  }
}
