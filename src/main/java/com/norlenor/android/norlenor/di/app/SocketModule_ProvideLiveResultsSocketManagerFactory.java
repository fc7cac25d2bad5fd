/*
 * Dagger factory for SocketModule's live-results socket manager. Unlike the other socket manager
 * factories shown, it takes only a Context and no SocketRequests. get() fetches the Context, calls
 * the module and rejects null. Nothing is cached, so each call produces what the module builds at
 * that moment.
 */
package com.norlenor.android.norlenor.di.app;

import android.content.Context;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideLiveResultsSocketManager}.
 */
public final class SocketModule_ProvideLiveResultsSocketManagerFactory implements Factory<ISocketManager> {
  private final SocketModule module;

  private final Provider<Context> contextProvider;

  public SocketModule_ProvideLiveResultsSocketManagerFactory(SocketModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISocketManager get() {
    // The Context provider is resolved on every call, before the module runs.
    return provideLiveResultsSocketManager(module, contextProvider.get());
  }

  public static SocketModule_ProvideLiveResultsSocketManagerFactory create(SocketModule module,
      Provider<Context> contextProvider) {
    return new SocketModule_ProvideLiveResultsSocketManagerFactory(module, contextProvider);
  }

  public static ISocketManager provideLiveResultsSocketManager(SocketModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveResultsSocketManager(context));
  }
}
