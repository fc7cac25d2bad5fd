/*
 * Produces the live-bet socket manager by passing an ISocketManager to the module's
 * getLiveBetSocketManager method. The instance form takes the socket manager from a provider on
 * each get. The static form accepts it directly, and that is the form the component calls. In
 * either case, a null result from the module becomes a NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory implements Factory<ILiveBetSocketManager> {
  private final NewLiveBetScreenModule module;

  /**
   * Queried again on every get, so each live-bet socket manager wraps whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<ISocketManager> socketManagerProvider;

  public NewLiveBetScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(
      NewLiveBetScreenModule module, Provider<ISocketManager> socketManagerProvider) {
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public ILiveBetSocketManager get() {
    return getLiveBetSocketManager$app_prodRuRelease(module, socketManagerProvider.get());
  }

  public static NewLiveBetScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory create(
      NewLiveBetScreenModule module, Provider<ISocketManager> socketManagerProvider) {
    return new NewLiveBetScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(module, socketManagerProvider);
  }

  public static ILiveBetSocketManager getLiveBetSocketManager$app_prodRuRelease(
      NewLiveBetScreenModule instance, ISocketManager socketManager) {
    // A null return from the module throws NullPointerException with this message instead of
    // handing null to the model.
    return Preconditions.checkNotNull(instance.getLiveBetSocketManager$app_prodRuRelease(socketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
