/*
 * Supplies FreebetsCardListSortRepository by resolving a KeyValueStorageFactory and passing it to
 * the sort module's object instance. The factory keeps no repository of its own, so each get()
 * calls the module again.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort;

import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Silences unchecked and raw type warnings for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory implements Factory<FreebetsCardListSortRepository> {
  private final Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider;

  public FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public FreebetsCardListSortRepository get() {
    // The storage factory is resolved anew on each call.
    return provideSortRepository(keyValueStorageFactoryProvider.get());
  }

  public static FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory create(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider) {
    return new FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory(keyValueStorageFactoryProvider);
  }

  public static FreebetsCardListSortRepository provideSortRepository(
      KeyValueStorageFactory keyValueStorageFactory) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FreebetsCardListSortProvideModule.INSTANCE.provideSortRepository(keyValueStorageFactory));
  }
}
