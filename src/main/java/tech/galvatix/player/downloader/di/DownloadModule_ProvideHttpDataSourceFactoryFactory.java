/*
 * Creates an HttpDataSource.Factory by passing a String user agent from its provider to
 * DownloadModule.provideHttpDataSourceFactory. The result is one of the inputs of the download
 * tracker factory in this package.
 */
package tech.galvatix.player.downloader.di;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideHttpDataSourceFactory, written like the generated ones beside it. */
public final class DownloadModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final DownloadModule module;

  /**
   * A plain String provider, so whoever calls create() must supply the user-agent binding, since
   * any String binding would type-check.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  public DownloadModule_ProvideHttpDataSourceFactoryFactory(DownloadModule module, javax.inject.Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static DownloadModule_ProvideHttpDataSourceFactoryFactory create(DownloadModule module, javax.inject.Provider<String> userAgentProvider) {
    return new DownloadModule_ProvideHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(DownloadModule instance, String userAgent) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(userAgent));
  }
}
