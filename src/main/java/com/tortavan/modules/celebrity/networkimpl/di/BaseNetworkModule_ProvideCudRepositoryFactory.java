/*
 * Supplies a CudCookieRepository to Dagger by delegating to the provideCudRepository method of the
 * BaseNetworkModule singleton. The four held providers are resolved only when get() runs. Their
 * results (key-value storage factory, legacy CUD values, remote CUD storage and coroutine scope
 * factory) go to the static provideCudRepository, which rejects a null result. The static create()
 * and provideCudRepository let callers build the factory, or the repository itself, without going
 * through the constructor.
 */
package com.tortavan.modules.celebrity.networkimpl.di;

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.network.RemoteCudStorage;
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues;
import com.tortavan.modules.celebrity.networkimpl.CudCookieRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvideCudRepositoryFactory implements Factory<CudCookieRepository> {
  private final Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider;

  private final Provider<LegacyCudValues> legacyCudValuesProvider;

  private final Provider<RemoteCudStorage> remoteCudStorageProvider;

  private final Provider<DefaultCoroutineScopeFactory> defaultCoroutineScopeFactoryProvider;

  public BaseNetworkModule_ProvideCudRepositoryFactory(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider,
      Provider<LegacyCudValues> legacyCudValuesProvider,
      Provider<RemoteCudStorage> remoteCudStorageProvider,
      Provider<DefaultCoroutineScopeFactory> defaultCoroutineScopeFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.legacyCudValuesProvider = legacyCudValuesProvider;
    this.remoteCudStorageProvider = remoteCudStorageProvider;
    this.defaultCoroutineScopeFactoryProvider = defaultCoroutineScopeFactoryProvider;
  }

  @Override
  public CudCookieRepository get() {
    // Each provider is resolved on every call, in argument order. Whether the repository and its
    // inputs are shared or fresh therefore depends on how those providers were bound, not on this
    // class.
    return provideCudRepository(keyValueStorageFactoryProvider.get(), legacyCudValuesProvider.get(), remoteCudStorageProvider.get(), defaultCoroutineScopeFactoryProvider.get());
  }

  public static BaseNetworkModule_ProvideCudRepositoryFactory create(
      Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider,
      Provider<LegacyCudValues> legacyCudValuesProvider,
      Provider<RemoteCudStorage> remoteCudStorageProvider,
      Provider<DefaultCoroutineScopeFactory> defaultCoroutineScopeFactoryProvider) {
    return new BaseNetworkModule_ProvideCudRepositoryFactory(keyValueStorageFactoryProvider, legacyCudValuesProvider, remoteCudStorageProvider, defaultCoroutineScopeFactoryProvider);
  }

  public static CudCookieRepository provideCudRepository(
      KeyValueStorageFactory keyValueStorageFactory, LegacyCudValues legacyCudValues,
      RemoteCudStorage remoteCudStorage, DefaultCoroutineScopeFactory defaultCoroutineScopeFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the injected consumer never receives null.
    return Preconditions.checkNotNullFromProvides(BaseNetworkModule.INSTANCE.provideCudRepository(keyValueStorageFactory, legacyCudValues, remoteCudStorage, defaultCoroutineScopeFactory));
  }
}
