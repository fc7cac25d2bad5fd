/*
 * Assembles the AdvertViewPresenter from a Context, an OkHttpClient, a VastErrorInteractor and the
 * ComponentEventManager, each taken from its provider when get() runs.
 * MobileAdvertModule.provideAdvertViewPresenter does the actual construction; this class only
 * resolves the inputs in order and guards the result. The caption error listener and ExoPlayer
 * factories in this package take the same ComponentEventManager type. Whether all three see one
 * manager instance therefore depends on how that binding is scoped.
 */
package tech.galvatix.player.di;

import android.content.Context;
import okhttp3.OkHttpClient;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.controller.ComponentEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for MobileAdvertModule.provideAdvertViewPresenter, written like the generated ones beside it. */
public final class MobileAdvertModule_ProvideAdvertViewPresenterFactory implements Factory<AdvertViewPresenter> {
  private final MobileAdvertModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Passed on as the module's httpClient parameter; the error logger repository factory takes the
   * same OkHttpClient type.
   */
  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  private final javax.inject.Provider<VastErrorInteractor> errorInteractorProvider;

  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  public MobileAdvertModule_ProvideAdvertViewPresenterFactory(MobileAdvertModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<VastErrorInteractor> errorInteractorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.errorInteractorProvider = errorInteractorProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public AdvertViewPresenter get() {
    // Context is resolved first and the event manager last; a provider that throws stops
    // construction before the module is called.
    return provideAdvertViewPresenter(module, contextProvider.get(), httpClientProvider.get(), errorInteractorProvider.get(), componentEventManagerProvider.get());
  }

  public static MobileAdvertModule_ProvideAdvertViewPresenterFactory create(MobileAdvertModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<VastErrorInteractor> errorInteractorProvider, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    return new MobileAdvertModule_ProvideAdvertViewPresenterFactory(module, contextProvider, httpClientProvider, errorInteractorProvider, componentEventManagerProvider);
  }

  public static AdvertViewPresenter provideAdvertViewPresenter(MobileAdvertModule instance, Context context, OkHttpClient httpClient, VastErrorInteractor errorInteractor, ComponentEventManager componentEventManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertViewPresenter(context, httpClient, errorInteractor, componentEventManager));
  }
}
