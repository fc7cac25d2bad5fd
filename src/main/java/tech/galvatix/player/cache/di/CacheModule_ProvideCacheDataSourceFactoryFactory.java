/*
 * Adapts CacheModule.provideCacheDataSourceFactory to Dagger's Factory interface. Each get()
 * resolves the context, the ExoDatabaseProvider and the user-agent string from their providers,
 * then hands them to the module. The static provideCacheDataSourceFactory does the same call with
 * values the caller already holds, and it rejects a null result.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExoDatabaseProvider> exoDbProvider;

  private final Provider<String> userAgentProvider;

  public CacheModule_ProvideCacheDataSourceFactoryFactory(CacheModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> exoDbProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exoDbProvider = exoDbProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // This class caches nothing, so every get() resolves all three inputs again and asks the
    // module for a new factory; DaggerCacheComponent wraps it in DoubleCheck to reuse one result.
    return provideCacheDataSourceFactory(module, contextProvider.get(), exoDbProvider.get(), userAgentProvider.get());
  }

  public static CacheModule_ProvideCacheDataSourceFactoryFactory create(CacheModule module,
      Provider<Context> contextProvider, Provider<ExoDatabaseProvider> exoDbProvider,
      Provider<String> userAgentProvider) {
    return new CacheModule_ProvideCacheDataSourceFactoryFactory(module, contextProvider, exoDbProvider, userAgentProvider);
  }

  public static CacheDataSource.Factory provideCacheDataSourceFactory(CacheModule instance,
      Context context, ExoDatabaseProvider exoDbProvider, String userAgent) {
    // A null return from the module triggers a NullPointerException here, not later when the
    // factory is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(context, exoDbProvider, userAgent));
  }
}
