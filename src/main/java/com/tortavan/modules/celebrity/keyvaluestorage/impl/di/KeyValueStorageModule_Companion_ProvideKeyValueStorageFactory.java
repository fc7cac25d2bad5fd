/*
 * Adapts the module's Companion.provideKeyValueStorage to Dagger's Factory interface. The file
 * name and context are pulled from their providers when get() runs, not when the factory is
 * created.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di;

import android.content.Context;

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyValueStorageModule_Companion_ProvideKeyValueStorageFactory implements Factory<KeyValueStorage> {
  private final Provider<String> dataStoreFileNameProvider;

  private final Provider<Context> appContextProvider;

  public KeyValueStorageModule_Companion_ProvideKeyValueStorageFactory(
      Provider<String> dataStoreFileNameProvider, Provider<Context> appContextProvider) {
    this.dataStoreFileNameProvider = dataStoreFileNameProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public KeyValueStorage get() {
    // Nothing is cached here: each call resolves both providers and asks the module again. Reuse
    // comes only from a wrapping provider such as the component's DoubleCheck.
    return provideKeyValueStorage(dataStoreFileNameProvider.get(), appContextProvider.get());
  }

  public static KeyValueStorageModule_Companion_ProvideKeyValueStorageFactory create(
      Provider<String> dataStoreFileNameProvider, Provider<Context> appContextProvider) {
    return new KeyValueStorageModule_Companion_ProvideKeyValueStorageFactory(dataStoreFileNameProvider, appContextProvider);
  }

  public static KeyValueStorage provideKeyValueStorage(String dataStoreFileName,
      Context appContext) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(KeyValueStorageModule.Companion.provideKeyValueStorage(dataStoreFileName, appContext));
  }
}
