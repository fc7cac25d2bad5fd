/*
 * Supplies SocketRequests to a Dagger graph by asking SocketModule for it on every get(). The
 * static create builds the factory, and the static provideSocketRequests lets a caller that
 * already has the module skip the factory instance.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideSocketRequests}.
 */
public final class SocketModule_ProvideSocketRequestsFactory implements Factory<SocketRequests> {
  private final SocketModule module;

  public SocketModule_ProvideSocketRequestsFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public SocketRequests get() {
    return provideSocketRequests(module);
  }

  public static SocketModule_ProvideSocketRequestsFactory create(SocketModule module) {
    return new SocketModule_ProvideSocketRequestsFactory(module);
  }

  public static SocketRequests provideSocketRequests(SocketModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing SocketRequests fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketRequests());
  }
}
