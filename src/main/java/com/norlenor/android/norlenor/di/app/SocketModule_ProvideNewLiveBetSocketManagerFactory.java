/*
 * Dagger factory that exposes NewLiveBetSocketManager as ILiveBetSocketManager through
 * SocketModule, alongside the factory for the older LiveBetSocketManager. get() takes the concrete
 * manager from its provider, passes it to the module and throws on null. Whether the manager is
 * reused depends on the provider supplied here. The factory itself keeps nothing between calls.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SocketModule} provides with {@code provideNewLiveBetSocketManager}.
 */
public final class SocketModule_ProvideNewLiveBetSocketManagerFactory implements Factory<ILiveBetSocketManager> {
  private final SocketModule module;

  private final Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider;

  public SocketModule_ProvideNewLiveBetSocketManagerFactory(SocketModule module,
      Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider) {
    this.module = module;
    this.newLiveBetSocketManagerProvider = newLiveBetSocketManagerProvider;
  }

  @Override
  public ILiveBetSocketManager get() {
    // The concrete NewLiveBetSocketManager is resolved before the module method runs.
    return provideNewLiveBetSocketManager(module, newLiveBetSocketManagerProvider.get());
  }

  public static SocketModule_ProvideNewLiveBetSocketManagerFactory create(SocketModule module,
      Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider) {
    return new SocketModule_ProvideNewLiveBetSocketManagerFactory(module, newLiveBetSocketManagerProvider);
  }

  public static ILiveBetSocketManager provideNewLiveBetSocketManager(SocketModule instance,
      NewLiveBetSocketManager newLiveBetSocketManager) {
    // A null from the module fails here rather than reaching callers of the interface.
    return Preconditions.checkNotNullFromProvides(instance.provideNewLiveBetSocketManager(newLiveBetSocketManager));
  }
}
