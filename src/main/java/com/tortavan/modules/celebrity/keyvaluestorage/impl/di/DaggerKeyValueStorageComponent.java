/*
 * Builds the key-value storage component from an app Context and a data store file name.
 * factory().create(...) validates both arguments, and the component then wraps them in providers.
 * It exposes one KeyValueStorage and one KeyValueStorageFactory, each built on first request and
 * reused afterwards. Separate components built from the same file name do not share those objects.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di;

import android.content.Context;

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerKeyValueStorageComponent {
  private DaggerKeyValueStorageComponent() {
  }

  public static KeyValueStorageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KeyValueStorageComponent.Factory {
    @Override
    public KeyValueStorageComponent create(Context appContext, String dataStoreFileName) {
      // Throws NullPointerException before any provider is set up, so a null argument never
      // reaches the module methods.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(dataStoreFileName);
      return new KeyValueStorageComponentImpl(appContext, dataStoreFileName);
    }
  }

  private static final class KeyValueStorageComponentImpl implements KeyValueStorageComponent {
    private Provider<String> dataStoreFileNameProvider;

    private Provider<Context> contextProvider;

    private Provider<KeyValueStorage> provideKeyValueStorageProvider;

    private Provider<KeyValueStorageFactory> provideKeyValueStorageFactoryProvider;

    private final KeyValueStorageComponentImpl keyValueStorageComponentImpl = this;

    private KeyValueStorageComponentImpl(Context appContextParam,
        String dataStoreFileNameParam) {
      initialize(appContextParam, dataStoreFileNameParam);
    }

    /**
     * The two instance providers must be assigned before the storage factories capture them;
     * otherwise those factories would receive null providers.
     */
    private void initialize(final Context appContextParam, final String dataStoreFileNameParam) {
      this.dataStoreFileNameProvider = InstanceFactory.create(dataStoreFileNameParam);
      this.contextProvider = InstanceFactory.create(appContextParam);
      // DoubleCheck memoizes the result: the first getKeyValueStorage() calls the module with
      // (file name, context), and later calls return that same object.
      this.provideKeyValueStorageProvider = DoubleCheck.provider(KeyValueStorageModule_Companion_ProvideKeyValueStorageFactory.create(dataStoreFileNameProvider, contextProvider));
      // Depends only on the context; the file name plays no part in building the
      // KeyValueStorageFactory.
      this.provideKeyValueStorageFactoryProvider = DoubleCheck.provider(KeyValueStorageModule_Companion_ProvideKeyValueStorageFactoryFactory.create(contextProvider));
    }

    @Override
    public KeyValueStorage getKeyValueStorage() {
      return provideKeyValueStorageProvider.get();
    }

    @Override
    public KeyValueStorageFactory getKeyValueStorageFactory() {
      return provideKeyValueStorageFactoryProvider.get();
    }
  }
}
