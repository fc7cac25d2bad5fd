/*
 * Supplies a CacheMediaSourceFetcher by resolving a Context, Gson, VideoDownloadTracker and
 * CacheDataSource.Factory and passing them, in that order, to
 * DownloadModule.provideCacheMediaSourceFetcher. The four providers are captured at construction.
 * In DaggerDownloadComponent they are the same singletons used elsewhere, so the fetcher shares
 * the tracker and the cache data source factory with the download services.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;

public final class DownloadModule_ProvideCacheMediaSourceFetcherFactory implements Factory<CacheMediaSourceFetcher> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VideoDownloadTracker> videoDownloadTrackerProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public DownloadModule_ProvideCacheMediaSourceFetcherFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.videoDownloadTrackerProvider = videoDownloadTrackerProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  /**
   * Resolving the tracker provider can be the heaviest step, since in the component the tracker's
   * first creation also pulls in the download manager and network stack.
   */
  @Override
  public CacheMediaSourceFetcher get() {
    return provideCacheMediaSourceFetcher(module, contextProvider.get(), gsonProvider.get(), videoDownloadTrackerProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideCacheMediaSourceFetcherFactory create(DownloadModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<VideoDownloadTracker> videoDownloadTrackerProvider,
      Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new DownloadModule_ProvideCacheMediaSourceFetcherFactory(module, contextProvider, gsonProvider, videoDownloadTrackerProvider, cacheDataSourceFactoryProvider);
  }

  /**
   * A null result from the module throws NullPointerException. The four parameter types all
   * differ, so passing the arguments to the module in the wrong order would not compile.
   */
  public static CacheMediaSourceFetcher provideCacheMediaSourceFetcher(DownloadModule instance,
      Context context, Gson gson, VideoDownloadTracker videoDownloadTracker,
      CacheDataSource.Factory cacheDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheMediaSourceFetcher(context, gson, videoDownloadTracker, cacheDataSourceFactory));
  }
}
