/*
 * Builds the live-bet events model from the module, given a REST manager and a live-bet socket
 * manager. The instance form pulls both from providers on each get. The static form takes ready
 * objects and is what the component calls. Either way, a null model from the module raises
 * NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<INewsLiveBetEventsModel> {
  private final NewLiveBetScreenModule module;

  /**
   * Supplies the REST side of the model; it is queried once per get.
   */
  private final Provider<INewLiveBetRestApiManager> apiManagerProvider;

  /**
   * Supplies the socket side of the model; it is queried once per get, after the REST manager.
   */
  private final Provider<ILiveBetSocketManager> socketManagerProvider;

  public NewLiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory(NewLiveBetScreenModule module,
      Provider<INewLiveBetRestApiManager> apiManagerProvider,
      Provider<ILiveBetSocketManager> socketManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public INewsLiveBetEventsModel get() {
    // Java evaluates arguments left to right, so the REST manager is requested before the socket
    // manager. This matters if either provider has side effects such as opening connections.
    return provideModel$app_prodRuRelease(module, apiManagerProvider.get(), socketManagerProvider.get());
  }

  public static NewLiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      NewLiveBetScreenModule module, Provider<INewLiveBetRestApiManager> apiManagerProvider,
      Provider<ILiveBetSocketManager> socketManagerProvider) {
    return new NewLiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory(module, apiManagerProvider, socketManagerProvider);
  }

  public static INewsLiveBetEventsModel provideModel$app_prodRuRelease(
      NewLiveBetScreenModule instance, INewLiveBetRestApiManager apiManager,
      ILiveBetSocketManager socketManager) {
    // Rejects a null model with NullPointerException and this message, so the presenter factory
    // never receives null.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(apiManager, socketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
