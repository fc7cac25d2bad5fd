/*
 * Wires up a VideoDownloadTracker from eight dependencies: a Context, a CacheDataSource.Factory,
 * an HttpDataSource.Factory, an UmaInteractorInput, a DownloadManager, a ConnectManager, a Gson
 * and a VideoDownloadMapper. The constructor and create() only keep the providers. get() resolves
 * all eight in parameter order and hands them to DownloadModule.provideDownloadTracker through the
 * static helper, which rejects a null result. The DownloadManager, HttpDataSource.Factory and
 * VideoDownloadMapper types are also produced by other factories here, so building a tracker can
 * pull their whole chains along with it.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;
import tech.galvatix.player.common.data.ConnectManager;
import tech.galvatix.player.downloader.video.VideoDownloadMapper;
import tech.galvatix.player.downloader.video.VideoDownloadTracker;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideDownloadTracker, written like the generated ones beside it. */
public final class DownloadModule_ProvideDownloadTrackerFactory implements Factory<VideoDownloadTracker> {
  private final DownloadModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Two data source factories arrive side by side, one cache-backed and one plain HTTP, and their
   * distinct provider types keep them from being swapped.
   */
  private final javax.inject.Provider<CacheDataSource.Factory> cachedataSourceFactoryProvider;

  private final javax.inject.Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private final javax.inject.Provider<UmaInteractorInput> umaInteractorProvider;

  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<ConnectManager> connectManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<VideoDownloadMapper> videoDownloadMapperProvider;

  /**
   * Every parameter has a distinct type, so passing a provider in the wrong position is a compile
   * error rather than a silent mix-up.
   */
  public DownloadModule_ProvideDownloadTrackerFactory(DownloadModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CacheDataSource.Factory> cachedataSourceFactoryProvider, javax.inject.Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider, javax.inject.Provider<UmaInteractorInput> umaInteractorProvider, javax.inject.Provider<DownloadManager> downloadManagerProvider, javax.inject.Provider<ConnectManager> connectManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cachedataSourceFactoryProvider = cachedataSourceFactoryProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.umaInteractorProvider = umaInteractorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.connectManagerProvider = connectManagerProvider;
    this.gsonProvider = gsonProvider;
    this.videoDownloadMapperProvider = videoDownloadMapperProvider;
  }

  @Override
  public VideoDownloadTracker get() {
    // All eight providers are resolved before the module runs, so a failure in any of them, such
    // as a null check in a nested factory, stops the tracker from being built at all.
    return provideDownloadTracker(module, contextProvider.get(), cachedataSourceFactoryProvider.get(), httpDataSourceFactoryProvider.get(), umaInteractorProvider.get(), downloadManagerProvider.get(), connectManagerProvider.get(), gsonProvider.get(), videoDownloadMapperProvider.get());
  }

  public static DownloadModule_ProvideDownloadTrackerFactory create(DownloadModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CacheDataSource.Factory> cachedataSourceFactoryProvider, javax.inject.Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider, javax.inject.Provider<UmaInteractorInput> umaInteractorProvider, javax.inject.Provider<DownloadManager> downloadManagerProvider, javax.inject.Provider<ConnectManager> connectManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<VideoDownloadMapper> videoDownloadMapperProvider) {
    return new DownloadModule_ProvideDownloadTrackerFactory(module, contextProvider, cachedataSourceFactoryProvider, httpDataSourceFactoryProvider, umaInteractorProvider, downloadManagerProvider, connectManagerProvider, gsonProvider, videoDownloadMapperProvider);
  }

  public static VideoDownloadTracker provideDownloadTracker(DownloadModule instance, Context context, CacheDataSource.Factory cachedataSourceFactory, HttpDataSource.Factory httpDataSourceFactory, UmaInteractorInput umaInteractor, DownloadManager downloadManager, ConnectManager connectManager, Gson gson, VideoDownloadMapper videoDownloadMapper) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadTracker(context, cachedataSourceFactory, httpDataSourceFactory, umaInteractor, downloadManager, connectManager, gson, videoDownloadMapper));
  }
}
