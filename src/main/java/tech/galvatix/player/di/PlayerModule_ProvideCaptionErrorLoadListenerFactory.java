/*
 * Creates the CaptionErrorLoadListener from the CaptionParser, the DefaultTrackSelector,
 * PlayerPreferences and the ComponentEventManager. These are fetched at get() time and passed to
 * PlayerModule.provideCaptionErrorLoadListener. The caption parser factory builds the parser
 * itself from a DefaultTrackSelector, so the parser and this listener act on the same selector
 * only when that binding is shared. The listener returned here is one of the inputs to the content
 * params factory.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.controller.ComponentEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideCaptionErrorLoadListener, written like the generated ones beside it. */
public final class PlayerModule_ProvideCaptionErrorLoadListenerFactory implements Factory<CaptionErrorLoadListener> {
  private final PlayerModule module;

  private final javax.inject.Provider<CaptionParser> captionParserProvider;

  private final javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider;

  /**
   * The singular name playerPreference matches the module method's parameter.
   */
  private final javax.inject.Provider<PlayerPreferences> playerPreferenceProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  public PlayerModule_ProvideCaptionErrorLoadListenerFactory(PlayerModule module, javax.inject.Provider<CaptionParser> captionParserProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider, javax.inject.Provider<PlayerPreferences> playerPreferenceProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.captionParserProvider = captionParserProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.playerPreferenceProvider = playerPreferenceProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public CaptionErrorLoadListener get() {
    // The parser is resolved before the selector; if the selector binding is unscoped, the
    // parser's selector and this argument are separate instances.
    return provideCaptionErrorLoadListener(module, captionParserProvider.get(), trackSelectorProvider.get(), playerPreferenceProvider.get(), componentEventManagerProvider.get());
  }

  public static PlayerModule_ProvideCaptionErrorLoadListenerFactory create(PlayerModule module, javax.inject.Provider<CaptionParser> captionParserProvider, javax.inject.Provider<DefaultTrackSelector> trackSelectorProvider, javax.inject.Provider<PlayerPreferences> playerPreferenceProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PlayerModule_ProvideCaptionErrorLoadListenerFactory(module, captionParserProvider, trackSelectorProvider, playerPreferenceProvider, componentEventManagerProvider);
  }

  public static CaptionErrorLoadListener provideCaptionErrorLoadListener(PlayerModule instance, CaptionParser captionParser, DefaultTrackSelector trackSelector, PlayerPreferences playerPreference, ComponentEventManager componentEventManager) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionErrorLoadListener(captionParser, trackSelector, playerPreference, componentEventManager));
  }
}
