/*
 * Dagger factory that exposes a concrete LiveBetSocketManager as ILiveBetSocketManager through
 * SocketModule. get() obtains the concrete manager from its provider, passes it to the module
 * method and rejects a null result. Whether that manager is shared or new depends on the provider
 * handed to this factory. This factory stores no manager.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideLiveBetSocketManager}.
 */
public final class SocketModule_ProvideLiveBetSocketManagerFactory implements Factory<ILiveBetSocketManager> {
  private final SocketModule module;

  private final Provider<LiveBetSocketManager> liveBetSocketManagerProvider;

  public SocketModule_ProvideLiveBetSocketManagerFactory(SocketModule module,
      Provider<LiveBetSocketManager> liveBetSocketManagerProvider) {
    this.module = module;
    this.liveBetSocketManagerProvider = liveBetSocketManagerProvider;
  }

  @Override
  public ILiveBetSocketManager get() {
    // The concrete manager is fetched first, and the module then decides what instance to return
    // for the interface.
    return provideLiveBetSocketManager(module, liveBetSocketManagerProvider.get());
  }

  public static SocketModule_ProvideLiveBetSocketManagerFactory create(SocketModule module,
      Provider<LiveBetSocketManager> liveBetSocketManagerProvider) {
    return new SocketModule_ProvideLiveBetSocketManagerFactory(module, liveBetSocketManagerProvider);
  }

  public static ILiveBetSocketManager provideLiveBetSocketManager(SocketModule instance,
      LiveBetSocketManager liveBetSocketManager) {
    // Throws if the module returns null instead of an ILiveBetSocketManager.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetSocketManager(liveBetSocketManager));
  }
}
