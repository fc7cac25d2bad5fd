/*
 * Dagger factory for SocketModule's new-live SocketRequests. get() calls the module through the
 * static helper and throws on null. It holds only the module and builds a new result on each call.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideNewLiveSocketRequests}.
 */
public final class SocketModule_ProvideNewLiveSocketRequestsFactory implements Factory<SocketRequests> {
  private final SocketModule module;

  public SocketModule_ProvideNewLiveSocketRequestsFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public SocketRequests get() {
    // No dependencies are needed, so this goes straight to the module.
    return provideNewLiveSocketRequests(module);
  }

  public static SocketModule_ProvideNewLiveSocketRequestsFactory create(SocketModule module) {
    return new SocketModule_ProvideNewLiveSocketRequestsFactory(module);
  }

  public static SocketRequests provideNewLiveSocketRequests(SocketModule instance) {
    // Fails fast when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewLiveSocketRequests());
  }
}
