/*
 * Creates the socket manager from SocketRequests through the module's provideSocketManager method.
 * The requests come from a provider on every get, or directly through the static form the
 * component uses. A null manager from the module results in NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_ProvideSocketManager$app_prodRuReleaseFactory implements Factory<ISocketManager> {
  private final NewLiveBetScreenModule module;

  private final Provider<SocketRequests> socketRequestsProvider;

  public NewLiveBetScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(
      NewLiveBetScreenModule module, Provider<SocketRequests> socketRequestsProvider) {
    this.module = module;
    this.socketRequestsProvider = socketRequestsProvider;
  }

  @Override
  public ISocketManager get() {
    // Pulls socket requests from the provider on each call, so each socket manager is paired with
    // the requests returned at that moment.
    return provideSocketManager$app_prodRuRelease(module, socketRequestsProvider.get());
  }

  public static NewLiveBetScreenModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      NewLiveBetScreenModule module, Provider<SocketRequests> socketRequestsProvider) {
    return new NewLiveBetScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(module, socketRequestsProvider);
  }

  public static ISocketManager provideSocketManager$app_prodRuRelease(
      NewLiveBetScreenModule instance, SocketRequests socketRequests) {
    // Throws NullPointerException with this message if the module returns no socket manager.
    return Preconditions.checkNotNull(instance.provideSocketManager$app_prodRuRelease(socketRequests), "Cannot return null from a non-@Nullable @Provides method");
  }
}
