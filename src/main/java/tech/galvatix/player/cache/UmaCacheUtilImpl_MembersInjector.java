/*
 * Fills UmaCacheUtilImpl's two dependencies by calling its setters rather than a constructor.
 * injectMembers reads a fresh value from each Provider at injection time and sets the download
 * provider first, then the cache data source factory. The static inject helpers take values that
 * are already resolved, so a component can pass instances it holds itself.
 */
package tech.galvatix.player.cache;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.UmaDownloadProvider;

public final class UmaCacheUtilImpl_MembersInjector implements MembersInjector<UmaCacheUtilImpl> {
  private final Provider<UmaDownloadProvider> umaProviderProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public UmaCacheUtilImpl_MembersInjector(Provider<UmaDownloadProvider> umaProviderProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.umaProviderProvider = umaProviderProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  public static MembersInjector<UmaCacheUtilImpl> create(
      Provider<UmaDownloadProvider> umaProviderProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    // Stores the providers without calling them; no value is produced until injectMembers runs.
    return new UmaCacheUtilImpl_MembersInjector(umaProviderProvider, cacheDataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(UmaCacheUtilImpl instance) {
    // Each call to injectMembers calls get() on both providers again, so whether instances are
    // shared depends on how the providers are scoped.
    injectSetUmaProvider(instance, umaProviderProvider.get());
    injectSetCacheDataSourceFactory(instance, cacheDataSourceFactoryProvider.get());
  }

  public static void injectSetUmaProvider(UmaCacheUtilImpl instance, UmaDownloadProvider umaProvider) {
    instance.setUmaProvider(umaProvider);
  }

  public static void injectSetCacheDataSourceFactory(UmaCacheUtilImpl instance,
      CacheDataSource.Factory cacheDataSourceFactory) {
    instance.setCacheDataSourceFactory(cacheDataSourceFactory);
  }
}
