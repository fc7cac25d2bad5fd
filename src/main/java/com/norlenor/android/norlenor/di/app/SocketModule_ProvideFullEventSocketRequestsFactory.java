/*
 * Dagger factory for SocketModule's full-event SocketRequests. get() calls the module through the
 * static helper and throws on a null result. The factory keeps only the module and reuses no
 * earlier result.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideFullEventSocketRequests}.
 */
public final class SocketModule_ProvideFullEventSocketRequestsFactory implements Factory<SocketRequests> {
  private final SocketModule module;

  public SocketModule_ProvideFullEventSocketRequestsFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public SocketRequests get() {
    // No dependencies are needed, so the module method is called directly on each call.
    return provideFullEventSocketRequests(module);
  }

  public static SocketModule_ProvideFullEventSocketRequestsFactory create(SocketModule module) {
    return new SocketModule_ProvideFullEventSocketRequestsFactory(module);
  }

  public static SocketRequests provideFullEventSocketRequests(SocketModule instance) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFullEventSocketRequests());
  }
}
