/*
 * Builds FavoritesExternalApiStoreFactory objects for Dagger by combining three dependencies: the
 * favorites executor factory, the favorites reducer and an MVIKotlin StoreFactory. Each get()
 * resolves all three providers in that order and passes the results to the store factory
 * constructor. Nothing is cached here, so any sharing of instances comes from the providers
 * themselves.
 */
package com.tortavan.modules.features.impl.external.favorites;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesExternalApiStoreFactory_Factory implements Factory<FavoritesExternalApiStoreFactory> {
  private final Provider<FavoritesExternalApiExecutorFactory> executorFactoryProvider;

  private final Provider<FavoritesExternalApiReducer> reducerProvider;

  /**
   * This is the MVIKotlin library's StoreFactory. Despite the similar name, it is a separate type
   * from the feature's own FavoritesExternalApiStoreFactory.
   */
  private final Provider<StoreFactory> mviKotlinStoreFactoryProvider;

  public FavoritesExternalApiStoreFactory_Factory(
      Provider<FavoritesExternalApiExecutorFactory> executorFactoryProvider,
      Provider<FavoritesExternalApiReducer> reducerProvider,
      Provider<StoreFactory> mviKotlinStoreFactoryProvider) {
    this.executorFactoryProvider = executorFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.mviKotlinStoreFactoryProvider = mviKotlinStoreFactoryProvider;
  }

  @Override
  public FavoritesExternalApiStoreFactory get() {
    return newInstance(executorFactoryProvider.get(), reducerProvider.get(), mviKotlinStoreFactoryProvider.get());
  }

  public static FavoritesExternalApiStoreFactory_Factory create(
      Provider<FavoritesExternalApiExecutorFactory> executorFactoryProvider,
      Provider<FavoritesExternalApiReducer> reducerProvider,
      Provider<StoreFactory> mviKotlinStoreFactoryProvider) {
    return new FavoritesExternalApiStoreFactory_Factory(executorFactoryProvider, reducerProvider, mviKotlinStoreFactoryProvider);
  }

  /**
   * Parameters come in the order executor factory, reducer, then MVIKotlin factory, and get()
   * passes them in that order.
   */
  public static FavoritesExternalApiStoreFactory newInstance(
      FavoritesExternalApiExecutorFactory executorFactory, FavoritesExternalApiReducer reducer,
      StoreFactory mviKotlinStoreFactory) {
    return new FavoritesExternalApiStoreFactory(executorFactory, reducer, mviKotlinStoreFactory);
  }
}
