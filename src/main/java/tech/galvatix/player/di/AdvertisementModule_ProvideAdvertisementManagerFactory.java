/*
 * Supplies AdvertisementManager to the Dagger graph by collecting five dependencies from their
 * providers and passing them to the module method. create and the constructor only store the
 * module and the providers; nothing is resolved until get runs. get resolves all five providers on
 * every call, so whether the manager and its parts are shared depends on how those providers are
 * scoped, not on this factory.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideAdvertisementManager, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideAdvertisementManagerFactory implements Factory<AdvertisementManager> {
  private final AdvertisementModule module;

  /**
   * Each field is a provider, not a value, so a later get can yield new instances when the
   * provider is unscoped.
   */
  private final javax.inject.Provider<VastInteractor> vastInteractorProvider;

  private final javax.inject.Provider<CreativeInteractor> creativeInteractorProvider;

  private final javax.inject.Provider<VastErrorInteractor> errorInteractorProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  private final javax.inject.Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider;

  /**
   * The constructor only keeps references; no provider is called here.
   */
  public AdvertisementModule_ProvideAdvertisementManagerFactory(AdvertisementModule module, javax.inject.Provider<VastInteractor> vastInteractorProvider, javax.inject.Provider<CreativeInteractor> creativeInteractorProvider, javax.inject.Provider<VastErrorInteractor> errorInteractorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider) {
    this.module = module;
    this.vastInteractorProvider = vastInteractorProvider;
    this.creativeInteractorProvider = creativeInteractorProvider;
    this.errorInteractorProvider = errorInteractorProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.visualPlaybackHandlerProvider = visualPlaybackHandlerProvider;
  }

  @Override
  public AdvertisementManager get() {
    // Java evaluates the arguments left to right: VAST, creative and error interactors, then event
    // manager, then playback handler. A provider that throws stops the later ones from being
    // called.
    return provideAdvertisementManager(module, vastInteractorProvider.get(), creativeInteractorProvider.get(), errorInteractorProvider.get(), componentEventManagerProvider.get(), visualPlaybackHandlerProvider.get());
  }

  public static AdvertisementModule_ProvideAdvertisementManagerFactory create(AdvertisementModule module, javax.inject.Provider<VastInteractor> vastInteractorProvider, javax.inject.Provider<CreativeInteractor> creativeInteractorProvider, javax.inject.Provider<VastErrorInteractor> errorInteractorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider, javax.inject.Provider<VisualPlaybackHandler> visualPlaybackHandlerProvider) {
    return new AdvertisementModule_ProvideAdvertisementManagerFactory(module, vastInteractorProvider, creativeInteractorProvider, errorInteractorProvider, componentEventManagerProvider, visualPlaybackHandlerProvider);
  }

  /**
   * Static entry used by get and callable directly when the dependencies are already at hand; a
   * null result from the module throws NullPointerException.
   */
  public static AdvertisementManager provideAdvertisementManager(AdvertisementModule instance, VastInteractor vastInteractor, CreativeInteractor creativeInteractor, VastErrorInteractor errorInteractor, ComponentEventManager componentEventManager, VisualPlaybackHandler visualPlaybackHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementManager(vastInteractor, creativeInteractor, errorInteractor, componentEventManager, visualPlaybackHandler));
  }
}
