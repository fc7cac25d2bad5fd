/*
 * Builds FavoritesRepositoryImpl objects for Dagger, giving each repository a
 * KeyValueStorageFactory resolved from the injected provider on every get() call. create() only
 * wraps the provider, so the storage factory is not requested until a repository is actually
 * built.
 */
package com.tortavan.modules.features.impl.external.favorites.data;

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider;

  public FavoritesRepositoryImpl_Factory(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider) {
    return new FavoritesRepositoryImpl_Factory(keyValueStorageFactoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers that already hold a storage
   * factory.
   */
  public static FavoritesRepositoryImpl newInstance(KeyValueStorageFactory keyValueStorageFactory) {
    return new FavoritesRepositoryImpl(keyValueStorageFactory);
  }
}
