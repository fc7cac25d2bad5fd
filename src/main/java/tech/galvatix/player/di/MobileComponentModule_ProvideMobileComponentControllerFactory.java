/*
 * Builds a MobileComponentController by taking thirteen dependencies from providers and passing
 * them, together with the module, to MobileComponentModule.provideMobileComponentController. The
 * graph constructs the factory through create and keeps only the providers; nothing is resolved
 * until get() runs. On each get() call, eleven providers are called directly. The advertisement
 * manager and the advert view presenter are wrapped in Lazy instead, so they are only built if the
 * controller asks for them. The static provideMobileComponentController lets a caller skip
 * providers and supply values itself, and it rejects a null result from the module.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.view.ViewGroup;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;

/**
 * Constructs {@link MobileComponentController}.
 */
public final class MobileComponentModule_ProvideMobileComponentControllerFactory implements Factory<MobileComponentController> {
  /**
   * Module instance whose own provides method builds the controller; get() and the static helper
   * both call into it.
   */
  private final MobileComponentModule module;

  /**
   * The provider fields are only stored here; none of them is called until get() runs, so building
   * the factory creates no dependency.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventManager> eventManagerProvider;

  private final javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider;

  private final javax.inject.Provider<ViewGroup> componentContainerProvider;

  private final javax.inject.Provider<StatisticHolder> statisticHolderProvider;

  private final javax.inject.Provider<PlayerPreferences> playerPreferencesProvider;

  private final javax.inject.Provider<UmaPlayerController> playerControllerProvider;

  /**
   * Unlike most sibling providers, this one is never called in get(); it is handed to
   * DoubleCheck.lazy so that the advertisement manager is created on demand.
   */
  private final javax.inject.Provider<AdvertisementManager> advertisementManagerProvider;

  private final javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  private final javax.inject.Provider<ErrorLoggerComponent> errorLoggerComponentProvider;

  /**
   * Declared with the concrete mobile handler type rather than VisualPlaybackHandler, so the graph
   * must offer a MobileVisualPlaybackHandler binding.
   */
  private final javax.inject.Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Like the advertisement manager provider, this provider is wrapped in a Lazy in get() instead
   * of being called there.
   */
  private final javax.inject.Provider<AdvertViewPresenter> advertViewPresenterProvider;

  /**
   * Stores the module and all thirteen providers as given, with no null checks and no calls on
   * them.
   */
  public MobileComponentModule_ProvideMobileComponentControllerFactory(MobileComponentModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider,
      javax.inject.Provider<ViewGroup> componentContainerProvider,
      javax.inject.Provider<StatisticHolder> statisticHolderProvider,
      javax.inject.Provider<PlayerPreferences> playerPreferencesProvider,
      javax.inject.Provider<UmaPlayerController> playerControllerProvider,
      javax.inject.Provider<AdvertisementManager> advertisementManagerProvider,
      javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      javax.inject.Provider<ErrorLoggerComponent> errorLoggerComponentProvider,
      javax.inject.Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider,
      javax.inject.Provider<AdvertViewPresenter> advertViewPresenterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.umaExoPlayerProvider = umaExoPlayerProvider;
    this.componentContainerProvider = componentContainerProvider;
    this.statisticHolderProvider = statisticHolderProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.errorLoggerComponentProvider = errorLoggerComponentProvider;
    this.visualPlaybackHandlerProvider = visualPlaybackHandlerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.advertViewPresenterProvider = advertViewPresenterProvider;
  }

  /**
   * Every call reaches the module again and builds two fresh Lazy wrappers. For example, two get()
   * calls run contextProvider.get() twice, and an advertisement manager cached by the first
   * controller's Lazy is not shared with the second. The factory itself caches nothing, so any
   * single-instance behaviour has to come from how this factory is wrapped in the graph.
   */
  @Override
  public MobileComponentController get() {
    // Arguments must follow the module method's parameter order exactly. DoubleCheck.lazy calls
    // its provider at most once per wrapper and caches the result, and does not call it at all if
    // the controller never calls get() on the Lazy.
    return provideMobileComponentController(module, contextProvider.get(), eventManagerProvider.get(), umaExoPlayerProvider.get(), componentContainerProvider.get(), statisticHolderProvider.get(), playerPreferencesProvider.get(), playerControllerProvider.get(), DoubleCheck.lazy(advertisementManagerProvider), playbackParamsHolderProvider.get(), errorLoggerComponentProvider.get(), visualPlaybackHandlerProvider.get(), componentEventManagerProvider.get(), DoubleCheck.lazy(advertViewPresenterProvider));
  }

  /**
   * Static entry point the graph uses; it does nothing beyond the constructor.
   */
  public static MobileComponentModule_ProvideMobileComponentControllerFactory create(
      MobileComponentModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventManager> eventManagerProvider,
      javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider,
      javax.inject.Provider<ViewGroup> componentContainerProvider,
      javax.inject.Provider<StatisticHolder> statisticHolderProvider,
      javax.inject.Provider<PlayerPreferences> playerPreferencesProvider,
      javax.inject.Provider<UmaPlayerController> playerControllerProvider,
      javax.inject.Provider<AdvertisementManager> advertisementManagerProvider,
      javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider,
      javax.inject.Provider<ErrorLoggerComponent> errorLoggerComponentProvider,
      javax.inject.Provider<MobileVisualPlaybackHandler> visualPlaybackHandlerProvider,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider,
      javax.inject.Provider<AdvertViewPresenter> advertViewPresenterProvider) {
    return new MobileComponentModule_ProvideMobileComponentControllerFactory(module, contextProvider, eventManagerProvider, umaExoPlayerProvider, componentContainerProvider, statisticHolderProvider, playerPreferencesProvider, playerControllerProvider, advertisementManagerProvider, playbackParamsHolderProvider, errorLoggerComponentProvider, visualPlaybackHandlerProvider, componentEventManagerProvider, advertViewPresenterProvider);
  }

  /**
   * Used by get(), and also callable with already-built values. checkNotNullFromProvides turns a
   * null from the module into a NullPointerException, so this method never returns null.
   */
  public static MobileComponentController provideMobileComponentController(
      MobileComponentModule instance, Context context, EventManager eventManager,
      UmaExoPlayer umaExoPlayer, ViewGroup componentContainer, StatisticHolder statisticHolder,
      PlayerPreferences playerPreferences, UmaPlayerController playerController,
      Lazy<AdvertisementManager> advertisementManager, PlaybackParamsHolder playbackParamsHolder,
      ErrorLoggerComponent errorLoggerComponent, MobileVisualPlaybackHandler visualPlaybackHandler,
      ComponentEventManager componentEventManager, Lazy<AdvertViewPresenter> advertViewPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileComponentController(context, eventManager, umaExoPlayer, componentContainer, statisticHolder, playerPreferences, playerController, advertisementManager, playbackParamsHolder, errorLoggerComponent, visualPlaybackHandler, componentEventManager, advertViewPresenter));
  }
}
