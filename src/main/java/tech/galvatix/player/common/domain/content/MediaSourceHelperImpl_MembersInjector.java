/*
 * Hands a CacheMediaSourceFetcher to a MediaSourceHelperImpl through its setter rather than its
 * constructor. The injectMembers path asks the stored Provider for the fetcher, while the static
 * helper takes one the caller already holds; both end in a single setCacheMediaSourceFetcher call.
 */
package tech.galvatix.player.common.domain.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher;

public final class MediaSourceHelperImpl_MembersInjector implements MembersInjector<MediaSourceHelperImpl> {
  private final Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider;

  public MediaSourceHelperImpl_MembersInjector(
      Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider) {
    this.cacheMediaSourceFetcherProvider = cacheMediaSourceFetcherProvider;
  }

  public static MembersInjector<MediaSourceHelperImpl> create(
      Provider<CacheMediaSourceFetcher> cacheMediaSourceFetcherProvider) {
    return new MediaSourceHelperImpl_MembersInjector(cacheMediaSourceFetcherProvider);
  }

  @Override
  public void injectMembers(MediaSourceHelperImpl instance) {
    // The provider is asked only at injection time, not when this injector is built, so each
    // injected instance gets whatever the provider yields at that moment.
    injectSetCacheMediaSourceFetcher(instance, cacheMediaSourceFetcherProvider.get());
  }

  public static void injectSetCacheMediaSourceFetcher(MediaSourceHelperImpl instance,
      CacheMediaSourceFetcher cacheMediaSourceFetcher) {
    instance.setCacheMediaSourceFetcher(cacheMediaSourceFetcher);
  }
}
