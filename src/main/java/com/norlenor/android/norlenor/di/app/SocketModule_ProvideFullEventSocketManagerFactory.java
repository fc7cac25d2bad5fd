/*
 * Dagger factory for SocketModule's full-event socket manager. get() fetches SocketRequests and
 * the Context from their providers, hands both to the module and throws if the module returns
 * null. Which SocketRequests and Context arrive depends only on the providers passed at
 * construction. The factory stores no manager, so each get() yields whatever the module builds on
 * that call.
 */
package com.norlenor.android.norlenor.di.app;

import android.content.Context;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.norlenor.android.norlenor.ui.socket.SocketRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideFullEventSocketManager}.
 */
public final class SocketModule_ProvideFullEventSocketManagerFactory implements Factory<ISocketManager> {
  private final SocketModule module;

  private final Provider<SocketRequests> socketRequestsProvider;

  private final Provider<Context> contextProvider;

  public SocketModule_ProvideFullEventSocketManagerFactory(SocketModule module,
      Provider<SocketRequests> socketRequestsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.socketRequestsProvider = socketRequestsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISocketManager get() {
    // Arguments are evaluated left to right, so SocketRequests is obtained before the Context.
    return provideFullEventSocketManager(module, socketRequestsProvider.get(), contextProvider.get());
  }

  public static SocketModule_ProvideFullEventSocketManagerFactory create(SocketModule module,
      Provider<SocketRequests> socketRequestsProvider, Provider<Context> contextProvider) {
    return new SocketModule_ProvideFullEventSocketManagerFactory(module, socketRequestsProvider, contextProvider);
  }

  public static ISocketManager provideFullEventSocketManager(SocketModule instance,
      SocketRequests socketRequests, Context context) {
    // checkNotNullFromProvides makes a null manager fail here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFullEventSocketManager(socketRequests, context));
  }
}
