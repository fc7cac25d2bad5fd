/*
 * Builds a VideoTrackParser on demand by pulling an Integer screen-quality value and a
 * DefaultTrackSelector from their providers and handing both to
 * PlayerModule.provideVideoTrackParser. The instance get() path and the static
 * provideVideoTrackParser path end in the same module call, so a caller that already holds both
 * arguments can skip the providers. No result is cached here, and every get() asks the module
 * again.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideVideoTrackParser, written like the generated ones beside it. */
public final class PlayerModule_ProvideVideoTrackParserFactory implements Factory<VideoTrackParser> {
  private final PlayerModule module;

  /**
   * Resolved only inside get(), so the value is read at each request rather than when the factory
   * is built.
   */
  private final javax.inject.Provider<Integer> screenQualityTypeProvider;

  private final javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider;

  public PlayerModule_ProvideVideoTrackParserFactory(PlayerModule module, javax.inject.Provider<Integer> screenQualityTypeProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider) {
    this.module = module;
    this.screenQualityTypeProvider = screenQualityTypeProvider;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public VideoTrackParser get() {
    return provideVideoTrackParser(module, screenQualityTypeProvider.get(), trackSelectorProvider.get());
  }

  public static PlayerModule_ProvideVideoTrackParserFactory create(PlayerModule module, javax.inject.Provider<Integer> screenQualityTypeProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider) {
    return new PlayerModule_ProvideVideoTrackParserFactory(module, screenQualityTypeProvider, trackSelectorProvider);
  }

  public static VideoTrackParser provideVideoTrackParser(PlayerModule instance, Integer screenQualityType, DefaultTrackSelector trackSelector) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTrackParser(screenQualityType, trackSelector));
  }
}
