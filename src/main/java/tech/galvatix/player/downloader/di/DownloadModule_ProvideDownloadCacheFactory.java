/*
 * Provides the SimpleCache used for downloads, which DownloadModule.provideDownloadCache builds
 * from an ExoDatabaseProvider resolved at get() time. No instance is held here, so each get()
 * makes the module build again. ExoPlayer's SimpleCache refuses a second live instance over the
 * same folder, so this binding must be kept single if it is requested more than once.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideDownloadCache, written like the generated ones beside it. */
public final class DownloadModule_ProvideDownloadCacheFactory implements Factory<SimpleCache> {
  private final DownloadModule module;

  /**
   * The same ExoDatabaseProvider type is also taken by the download manager factory, so cache and
   * manager share one database only when this binding is shared.
   */
  private final javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider;

  public DownloadModule_ProvideDownloadCacheFactory(DownloadModule module, javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider) {
    this.module = module;
    this.exoDbProviderProvider = exoDbProviderProvider;
  }

  @Override
  public SimpleCache get() {
    return provideDownloadCache(module, exoDbProviderProvider.get());
  }

  public static DownloadModule_ProvideDownloadCacheFactory create(DownloadModule module, javax.inject.Provider<ExoDatabaseProvider> exoDbProviderProvider) {
    return new DownloadModule_ProvideDownloadCacheFactory(module, exoDbProviderProvider);
  }

  public static SimpleCache provideDownloadCache(DownloadModule instance, ExoDatabaseProvider exoDbProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCache(exoDbProvider));
  }
}
