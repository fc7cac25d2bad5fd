/*
 * Builds BonusesDataStoreImpl objects around a KeyValueStorage: the factory keeps the storage
 * provider, and each get takes a value from it and passes it to the constructor through
 * newInstance.
 */
package com.norlenor.android.norlenor.singletones.preferenceManager.features;

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BonusesDataStoreImpl}.
 */
public final class BonusesDataStoreImpl_Factory implements Factory<BonusesDataStoreImpl> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public BonusesDataStoreImpl_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public BonusesDataStoreImpl get() {
    // The storage is fetched on every get, so whether two stores share one storage depends on how
    // the provider is scoped.
    return newInstance(keyValueStorageProvider.get());
  }

  public static BonusesDataStoreImpl_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new BonusesDataStoreImpl_Factory(keyValueStorageProvider);
  }

  public static BonusesDataStoreImpl newInstance(KeyValueStorage keyValueStorage) {
    return new BonusesDataStoreImpl(keyValueStorage);
  }
}
