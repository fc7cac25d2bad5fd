/*
 * Exposes the favorites module's companion bind method as a Dagger factory. get takes a store
 * factory from its provider on every call and passes it to bind, which delegates to the module and
 * throws if the module returns null.
 */
package com.tortavan.modules.features.impl.external.favorites.di;

import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesExternalApiDomainModule_Companion_BindFactory implements Factory<FavoritesExternalApiStore> {
  private final Provider<FavoritesExternalApiStoreFactory> factoryProvider;

  public FavoritesExternalApiDomainModule_Companion_BindFactory(
      Provider<FavoritesExternalApiStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FavoritesExternalApiStore get() {
    return bind(factoryProvider.get());
  }

  public static FavoritesExternalApiDomainModule_Companion_BindFactory create(
      Provider<FavoritesExternalApiStoreFactory> factoryProvider) {
    return new FavoritesExternalApiDomainModule_Companion_BindFactory(factoryProvider);
  }

  /**
   * The component calls this static method directly. The null check makes a null from the module
   * fail here instead of later, where the store is used.
   */
  public static FavoritesExternalApiStore bind(FavoritesExternalApiStoreFactory factory) {
    return Preconditions.checkNotNullFromProvides(FavoritesExternalApiDomainModule.Companion.bind(factory));
  }
}
