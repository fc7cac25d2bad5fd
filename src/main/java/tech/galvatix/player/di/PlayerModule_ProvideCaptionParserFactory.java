/*
 * Builds the CaptionParser by passing the DefaultTrackSelector from its provider to
 * PlayerModule.provideCaptionParser. The caption error listener factory and the ExoPlayer factory
 * both request this parser type, so both depend on this one construction path.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import tech.galvatix.player.components.captions.CaptionParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideCaptionParser, written like the generated ones beside it. */
public final class PlayerModule_ProvideCaptionParserFactory implements Factory<CaptionParser> {
  private final PlayerModule module;

  private final javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider;

  public PlayerModule_ProvideCaptionParserFactory(PlayerModule module, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider) {
    this.module = module;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public CaptionParser get() {
    // The selector is fetched on every get(); nothing is kept between calls.
    return provideCaptionParser(module, trackSelectorProvider.get());
  }

  public static PlayerModule_ProvideCaptionParserFactory create(PlayerModule module, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider) {
    return new PlayerModule_ProvideCaptionParserFactory(module, trackSelectorProvider);
  }

  public static CaptionParser provideCaptionParser(PlayerModule instance, DefaultTrackSelector trackSelector) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionParser(trackSelector));
  }
}
