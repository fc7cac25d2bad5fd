package com.norlenor.android.norlenor.managers.appSocketManager;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the app socket manager from the module and a socket manager obtained per get().
 */
public final class AppSocketManagerModule_ProvideAppSocketManagerFactory implements Factory<IAppSocketManager> {
  private final AppSocketManagerModule module;

  private final Provider<ISocketManager> socketManagerProvider;

  public AppSocketManagerModule_ProvideAppSocketManagerFactory(AppSocketManagerModule module,
      Provider<ISocketManager> socketManagerProvider) {
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public IAppSocketManager get() {
    // The socket manager provider is called on each get(), so whether one shared instance is
    // passed depends on that provider's scope.
    return provideAppSocketManager(module, socketManagerProvider.get());
  }

  public static AppSocketManagerModule_ProvideAppSocketManagerFactory create(
      AppSocketManagerModule module, Provider<ISocketManager> socketManagerProvider) {
    return new AppSocketManagerModule_ProvideAppSocketManagerFactory(module, socketManagerProvider);
  }

  /**
   * Throws if the module returns null, so a null manager never leaves this factory.
   */
  public static IAppSocketManager provideAppSocketManager(AppSocketManagerModule instance,
      ISocketManager socketManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSocketManager(socketManager));
  }
}
