/*
 * Supplies the CacheDataSource.Factory by resolving an HttpDataSource.Factory and a SimpleCache
 * and passing both to DownloadModule.provideCacheDataSourceFactory. In DaggerDownloadComponent
 * both inputs are DoubleCheck providers, so any factory made here wraps the same cache and HTTP
 * factory. The component also wraps this class, so the module method runs once per component.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSource.Factory> {
  private final DownloadModule module;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private final Provider<SimpleCache> cacheProvider;

  public DownloadModule_ProvideCacheDataSourceFactoryFactory(DownloadModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Resolves the HTTP factory before the cache on every call; this class keeps no result of its
   * own.
   */
  @Override
  public CacheDataSource.Factory get() {
    return provideCacheDataSourceFactory(module, httpDataSourceFactoryProvider.get(), cacheProvider.get());
  }

  public static DownloadModule_ProvideCacheDataSourceFactoryFactory create(
      DownloadModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<SimpleCache> cacheProvider) {
    return new DownloadModule_ProvideCacheDataSourceFactoryFactory(module, httpDataSourceFactoryProvider, cacheProvider);
  }

  /**
   * A null returned by the module becomes an immediate NullPointerException rather than a null
   * injected into consumers.
   */
  public static CacheDataSource.Factory provideCacheDataSourceFactory(DownloadModule instance,
      HttpDataSource.Factory httpDataSourceFactory, SimpleCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSourceFactory(httpDataSourceFactory, cache));
  }
}
