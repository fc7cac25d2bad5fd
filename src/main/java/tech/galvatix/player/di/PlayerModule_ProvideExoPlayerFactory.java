/*
 * Assembles the UmaExoPlayer, the widest node in this package, from ten inputs. They are the
 * Context, caption parser, video track parser, DefaultTrackSelector, PlayerPreferences,
 * MediaSourceHelper, DefaultBandwidthMeter, an UmaExoPlayerListener, the ComponentEventManager and
 * the error callback. get() resolves each input from its provider and passes them to
 * PlayerModule.provideExoPlayer. The caption parser is itself built from a track selector, so the
 * parser and the player share a selector only if that binding is scoped; otherwise each provider
 * call yields its own. Nothing here caches the player, so reusing one instance depends on the
 * component.
 */
package tech.galvatix.player.di;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.controller.ComponentEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideExoPlayer, written like the generated ones beside it. */
public final class PlayerModule_ProvideExoPlayerFactory implements Factory<UmaExoPlayer> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CaptionParser> captionParserProvider;

  private final javax.inject.Provider<VideoTrackParser> videoTrackParserProvider;

  /**
   * Fetched separately from the selector inside captionParserProvider; only a scoped binding makes
   * these the same object.
   */
  private final javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider;

  private final javax.inject.Provider<PlayerPreferences> playerPreferencesProvider;

  private final javax.inject.Provider<MediaSourceHelper> mediaSourceHelperProvider;

  /**
   * ExoPlayer's bandwidth meter, passed through unchanged to the module method.
   */
  private final javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  private final javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Built from an UmaProvider by the error callback factory, so resolving it can create that
   * provider too.
   */
  private final javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider;

  /**
   * Stores the module and ten providers without calling any of them, so making the factory never
   * makes the player.
   */
  public PlayerModule_ProvideExoPlayerFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CaptionParser> captionParserProvider, javax.inject.Provider<VideoTrackParser> videoTrackParserProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider, javax.inject.Provider<MediaSourceHelper> mediaSourceHelperProvider, javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.captionParserProvider = captionParserProvider;
    this.videoTrackParserProvider = videoTrackParserProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
    this.mediaSourceHelperProvider = mediaSourceHelperProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.umaExoPlayerListenerProvider = umaExoPlayerListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.exoPlayerErrorCallbackProvider = exoPlayerErrorCallbackProvider;
  }

  @Override
  public UmaExoPlayer get() {
    // Resolution follows the argument list, context first and error callback last. If any provider
    // throws, the values already fetched go unused and provideExoPlayer is never called. Each
    // get() fetches all ten again.
    return provideExoPlayer(module, contextProvider.get(), captionParserProvider.get(), videoTrackParserProvider.get(), trackSelectorProvider.get(), playerPreferencesProvider.get(), mediaSourceHelperProvider.get(), bandwidthMeterProvider.get(), umaExoPlayerListenerProvider.get(), componentEventManagerProvider.get(), exoPlayerErrorCallbackProvider.get());
  }

  public static PlayerModule_ProvideExoPlayerFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CaptionParser> captionParserProvider, javax.inject.Provider<VideoTrackParser> videoTrackParserProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider, javax.inject.Provider<MediaSourceHelper> mediaSourceHelperProvider, javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider) {
    return new PlayerModule_ProvideExoPlayerFactory(module, contextProvider, captionParserProvider, videoTrackParserProvider, trackSelectorProvider, playerPreferencesProvider, mediaSourceHelperProvider, bandwidthMeterProvider, umaExoPlayerListenerProvider, componentEventManagerProvider, exoPlayerErrorCallbackProvider);
  }

  public static UmaExoPlayer provideExoPlayer(PlayerModule instance, Context context, CaptionParser captionParser, VideoTrackParser videoTrackParser, DefaultTrackSelector trackSelector, PlayerPreferences playerPreferences, MediaSourceHelper mediaSourceHelper, DefaultBandwidthMeter bandwidthMeter, UmaExoPlayerListener umaExoPlayerListener, ComponentEventManager componentEventManager, ExoPlayerErrorCallback exoPlayerErrorCallback) {
    // A null player from the module raises NullPointerException, so dependants never receive a
    // null UmaExoPlayer.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context, captionParser, videoTrackParser, trackSelector, playerPreferences, mediaSourceHelper, bandwidthMeter, umaExoPlayerListener, componentEventManager, exoPlayerErrorCallback));
  }
}
