/*
 * Wraps CacheModule.provideUmaProvider as a Dagger Factory, resolving the context on each get()
 * and rejecting a null result from the module with a NullPointerException.
 */
package tech.galvatix.player.cache.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.UmaDownloadProvider;

public final class CacheModule_ProvideUmaProviderFactory implements Factory<UmaDownloadProvider> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideUmaProviderFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UmaDownloadProvider get() {
    // No caching happens here; every call goes to the module with a freshly resolved context.
    return provideUmaProvider(module, contextProvider.get());
  }

  public static CacheModule_ProvideUmaProviderFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideUmaProviderFactory(module, contextProvider);
  }

  public static UmaDownloadProvider provideUmaProvider(CacheModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUmaProvider(context));
  }
}
