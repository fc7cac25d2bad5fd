/*
 * A Dagger factory that supplies the HttpDataSource.Factory made by DownloadModule. get() reads a
 * Context from its provider on every call and passes it, with the module, to the static provide
 * method; nothing is cached here, so each get() asks the module again.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for DownloadModule.provideHttpDataSourceFactory, written like the generated ones beside it. */
public final class DownloadModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final DownloadModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DownloadModule_ProvideHttpDataSourceFactoryFactory(DownloadModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module, contextProvider.get());
  }

  public static DownloadModule_ProvideHttpDataSourceFactoryFactory create(DownloadModule module, javax.inject.Provider<Context> contextProvider) {
    return new DownloadModule_ProvideHttpDataSourceFactoryFactory(module, contextProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(DownloadModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(context));
  }
}
