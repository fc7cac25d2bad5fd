/*
 * Builds the UmaExoPlayerListener from PlayerModule.provideUmaExoPlayerListener, the widest
 * provision in this package, with ten inputs: a Handler, an Integer screen quality type, the
 * EventManager, a UmaPlayerVisitorInput, a VideoTrackParser, a DefaultBandwidthMeter, the
 * PlayerCallbackHandler, a DefaultTrackSelector, the ComponentEventManager and an
 * ExoPlayerErrorCallback. Every input is held as a provider, so constructing the factory resolves
 * none of them. get() reads the ten providers in parameter order and hands the values, with the
 * module, to the static helper. The helper calls the module and rejects a null result.
 */
package tech.galvatix.player.di;

import android.os.Handler;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideUmaExoPlayerListener, written like the generated ones beside it. */
public final class PlayerModule_ProvideUmaExoPlayerListenerFactory implements Factory<UmaExoPlayerListener> {
  private final PlayerModule module;

  /**
   * The Handler has the same type as the one PlayerModule.provideHandler supplies through its own
   * factory.
   */
  private final javax.inject.Provider<Handler> handlerProvider;

  /**
   * This Integer provider has the type of the quality-type factory, whose result is not
   * null-checked; a null here is passed on as the boxed screenQualityType argument.
   */
  private final javax.inject.Provider<Integer> screenQualityTypeProvider;

  private final javax.inject.Provider<EventManager> eventManagerProvider;

  private final javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider;

  private final javax.inject.Provider<VideoTrackParser> videoTrackParserProvider;

  /**
   * The bandwidth meter type is shared with the HTTP data source and media source helper
   * factories.
   */
  private final javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * PlayerCallbackHandler matches the output type of the callback handler factory, which needs
   * only the module.
   */
  private final javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider;

  /**
   * DefaultTrackSelector is also what the track selector factory supplies from a Context.
   */
  private final javax.inject.Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  private final javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider;

  public PlayerModule_ProvideUmaExoPlayerListenerFactory(PlayerModule module, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<Integer> screenQualityTypeProvider, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider, javax.inject.Provider<VideoTrackParser> videoTrackParserProvider, javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider, javax.inject.Provider<DefaultTrackSelector> defaultTrackSelectorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.screenQualityTypeProvider = screenQualityTypeProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.visitorProvider = visitorProvider;
    this.videoTrackParserProvider = videoTrackParserProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.exoPlayerErrorCallbackProvider = exoPlayerErrorCallbackProvider;
  }

  @Override
  public UmaExoPlayerListener get() {
    // All ten providers are read before the module is called; if one throws, the rest are skipped
    // and the module is not reached. Nothing is cached, so each call resolves the whole set again,
    // and any provider that creates new objects creates them on every call.
    return provideUmaExoPlayerListener(module, handlerProvider.get(), screenQualityTypeProvider.get(), eventManagerProvider.get(), visitorProvider.get(), videoTrackParserProvider.get(), bandwidthMeterProvider.get(), callbackHandlerProvider.get(), defaultTrackSelectorProvider.get(), componentEventManagerProvider.get(), exoPlayerErrorCallbackProvider.get());
  }

  /**
   * create stores the providers without reading any of them.
   */
  public static PlayerModule_ProvideUmaExoPlayerListenerFactory create(PlayerModule module, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<Integer> screenQualityTypeProvider, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider, javax.inject.Provider<VideoTrackParser> videoTrackParserProvider, javax.inject.Provider<DefaultBandwidthMeter> bandwidthMeterProvider, javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider, javax.inject.Provider<DefaultTrackSelector> defaultTrackSelectorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<ExoPlayerErrorCallback> exoPlayerErrorCallbackProvider) {
    return new PlayerModule_ProvideUmaExoPlayerListenerFactory(module, handlerProvider, screenQualityTypeProvider, eventManagerProvider, visitorProvider, videoTrackParserProvider, bandwidthMeterProvider, callbackHandlerProvider, defaultTrackSelectorProvider, componentEventManagerProvider, exoPlayerErrorCallbackProvider);
  }

  public static UmaExoPlayerListener provideUmaExoPlayerListener(PlayerModule instance, Handler handler, Integer screenQualityType, EventManager eventManager, UmaPlayerVisitorInput visitor, VideoTrackParser videoTrackParser, DefaultBandwidthMeter bandwidthMeter, PlayerCallbackHandler callbackHandler, DefaultTrackSelector defaultTrackSelector, ComponentEventManager componentEventManager, ExoPlayerErrorCallback exoPlayerErrorCallback) {
    // A null listener from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaExoPlayerListener(handler, screenQualityType, eventManager, visitor, videoTrackParser, bandwidthMeter, callbackHandler, defaultTrackSelector, componentEventManager, exoPlayerErrorCallback));
  }
}
