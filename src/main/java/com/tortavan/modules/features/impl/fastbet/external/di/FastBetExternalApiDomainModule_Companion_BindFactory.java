/*
 * Turns the module's companion bind function into a factory for the fast-bet external store. get
 * pulls a store factory from the held provider and passes it to bind. bind calls
 * FastBetExternalApiDomainModule.Companion.bind and rejects a null result.
 */
package com.tortavan.modules.features.impl.fastbet.external.di;

import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastBetExternalApiDomainModule_Companion_BindFactory implements Factory<FastBetExternalApiStore> {
  private final Provider<FastBetExternalApiStoreFactory> factoryProvider;

  public FastBetExternalApiDomainModule_Companion_BindFactory(
      Provider<FastBetExternalApiStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FastBetExternalApiStore get() {
    // The store factory is resolved again on every get; nothing is cached.
    return bind(factoryProvider.get());
  }

  public static FastBetExternalApiDomainModule_Companion_BindFactory create(
      Provider<FastBetExternalApiStoreFactory> factoryProvider) {
    return new FastBetExternalApiDomainModule_Companion_BindFactory(factoryProvider);
  }

  /**
   * Called directly by the component. It throws NullPointerException if Companion.bind returns
   * null.
   */
  public static FastBetExternalApiStore bind(FastBetExternalApiStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(FastBetExternalApiDomainModule.Companion.bind(factory));
  }
}
