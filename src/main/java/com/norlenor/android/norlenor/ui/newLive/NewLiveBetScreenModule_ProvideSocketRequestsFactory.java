/*
 * Obtains SocketRequests from the module with no other inputs. Both entry points go through a null
 * check, so a missing result surfaces at once as a NullPointerException instead of later inside
 * the socket manager.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLiveBetScreenModule_ProvideSocketRequestsFactory implements Factory<SocketRequests> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_ProvideSocketRequestsFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public SocketRequests get() {
    return provideSocketRequests(module);
  }

  public static NewLiveBetScreenModule_ProvideSocketRequestsFactory create(
      NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_ProvideSocketRequestsFactory(module);
  }

  public static SocketRequests provideSocketRequests(NewLiveBetScreenModule instance) {
    // The null check makes a null from the module fail at this point rather than in
    // provideSocketManager.
    return Preconditions.checkNotNull(instance.provideSocketRequests(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
