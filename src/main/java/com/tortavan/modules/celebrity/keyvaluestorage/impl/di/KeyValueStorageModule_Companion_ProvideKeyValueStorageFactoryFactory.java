/*
 * Dagger factory exposing the module's Companion.provideKeyValueStorageFactory, whose only input
 * is the app context read from its provider.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di;

import android.content.Context;

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyValueStorageModule_Companion_ProvideKeyValueStorageFactoryFactory implements Factory<KeyValueStorageFactory> {
  private final Provider<Context> appContextProvider;

  public KeyValueStorageModule_Companion_ProvideKeyValueStorageFactoryFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public KeyValueStorageFactory get() {
    // Reads the context and calls the module on every invocation, so repeated get() calls may
    // return distinct KeyValueStorageFactory objects.
    return provideKeyValueStorageFactory(appContextProvider.get());
  }

  public static KeyValueStorageModule_Companion_ProvideKeyValueStorageFactoryFactory create(
      Provider<Context> appContextProvider) {
    return new KeyValueStorageModule_Companion_ProvideKeyValueStorageFactoryFactory(appContextProvider);
  }

  public static KeyValueStorageFactory provideKeyValueStorageFactory(Context appContext) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // factory.
    return Preconditions.checkNotNullFromProvides(KeyValueStorageModule.Companion.provideKeyValueStorageFactory(appContext));
  }
}
