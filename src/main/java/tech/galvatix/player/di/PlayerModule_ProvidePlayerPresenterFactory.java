/*
 * Builds the PlayerPresenterInput from PlayerModule.providePlayerPresenter, which takes seven
 * collaborators: a Context, the UmaProvider, the EventManager, the ComponentEventManager, the
 * UmaPlayerVisitor, the PlayerStateDelegate and the UmaExoPlayer. All seven are kept as providers,
 * so none is requested until get() runs. get() reads them in that order and passes the values,
 * with the module, to the static providePlayerPresenter, which calls the module and rejects null.
 * PlayerModule_ProvideUmaPlayerFactory takes a provider of PlayerPresenterInput, the type this
 * factory produces.
 */
package tech.galvatix.player.di;

import android.content.Context;
import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.providePlayerPresenter, written like the generated ones beside it. */
public final class PlayerModule_ProvidePlayerPresenterFactory implements Factory<PlayerPresenterInput> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UmaProvider> umaProviderProvider;

  private final javax.inject.Provider<EventManager> eventManagerProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * The visitor is typed as UmaPlayerVisitor here, while the listener and track-change factories
   * ask for UmaPlayerVisitorInput.
   */
  private final javax.inject.Provider<UmaPlayerVisitor> visitorProvider;

  /**
   * PlayerStateDelegate is the type produced by the module's providePlayerStateDelegate, whose
   * factory takes no inputs besides the module.
   */
  private final javax.inject.Provider<PlayerStateDelegate> playerStateDelegateProvider;

  private final javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider;

  public PlayerModule_ProvidePlayerPresenterFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UmaProvider> umaProviderProvider, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<UmaPlayerVisitor> visitorProvider, javax.inject.Provider<PlayerStateDelegate> playerStateDelegateProvider, javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.umaProviderProvider = umaProviderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.visitorProvider = visitorProvider;
    this.playerStateDelegateProvider = playerStateDelegateProvider;
    this.umaExoPlayerProvider = umaExoPlayerProvider;
  }

  @Override
  public PlayerPresenterInput get() {
    // Resolution order follows the parameter list; if an earlier provider throws, the later
    // providers and the module method never run. Nothing is cached here, so each call resolves its
    // inputs anew, as far as their providers do.
    return providePlayerPresenter(module, contextProvider.get(), umaProviderProvider.get(), eventManagerProvider.get(), componentEventManagerProvider.get(), visitorProvider.get(), playerStateDelegateProvider.get(), umaExoPlayerProvider.get());
  }

  public static PlayerModule_ProvidePlayerPresenterFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UmaProvider> umaProviderProvider, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<UmaPlayerVisitor> visitorProvider, javax.inject.Provider<PlayerStateDelegate> playerStateDelegateProvider, javax.inject.Provider<UmaExoPlayer> umaExoPlayerProvider) {
    return new PlayerModule_ProvidePlayerPresenterFactory(module, contextProvider, umaProviderProvider, eventManagerProvider, componentEventManagerProvider, visitorProvider, playerStateDelegateProvider, umaExoPlayerProvider);
  }

  public static PlayerPresenterInput providePlayerPresenter(PlayerModule instance, Context context, UmaProvider umaProvider, EventManager eventManager, ComponentEventManager componentEventManager, UmaPlayerVisitor visitor, PlayerStateDelegate playerStateDelegate, UmaExoPlayer umaExoPlayer) {
    // A null presenter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPresenter(context, umaProvider, eventManager, componentEventManager, visitor, playerStateDelegate, umaExoPlayer));
  }
}
