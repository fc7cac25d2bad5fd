/*
 * Builds the ExoPlayer DownloadManager from a Context, an ExoDatabaseProvider and a
 * CacheDataSource.Factory by passing them to DownloadModule.provideDownloadManager. The
 * constructor only stores providers, and get() resolves all three in argument order before the
 * single module call. The manager is in turn an input of the download tracker factory in this
 * package.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideDownloadManager, written like the generated ones beside it. */
public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider;

  private final javax.inject.Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider, javax.inject.Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exoDbProviderProvider = exoDbProviderProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // No DownloadManager is kept here, and each get() yields whatever the module builds, so more
    // than one manager exists unless the binding is cached outside this class.
    return provideDownloadManager(module, contextProvider.get(), exoDbProviderProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(DownloadModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider, javax.inject.Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(module, contextProvider, exoDbProviderProvider, cacheDataSourceFactoryProvider);
  }

  public static DownloadManager provideDownloadManager(DownloadModule instance, Context context, ExoDatabaseProvider exoDbProvider, CacheDataSource.Factory cacheDataSourceFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, exoDbProvider, cacheDataSourceFactory));
  }
}
