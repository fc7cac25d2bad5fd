package com.norlenor.android.norlenor.managers.appSocketManager;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the socket manager from the module on every get(); the module method is internal, so it
 * is called by its JVM name.
 */
public final class AppSocketManagerModule_ProvideSocketManagerFactory implements Factory<ISocketManager> {
  private final AppSocketManagerModule module;

  public AppSocketManagerModule_ProvideSocketManagerFactory(AppSocketManagerModule module) {
    this.module = module;
  }

  @Override
  public ISocketManager get() {
    return provideSocketManager(module);
  }

  public static AppSocketManagerModule_ProvideSocketManagerFactory create(
      AppSocketManagerModule module) {
    return new AppSocketManagerModule_ProvideSocketManagerFactory(module);
  }

  /**
   * Throws on a null return from the module method, so callers never see a null socket manager.
   */
  public static ISocketManager provideSocketManager(AppSocketManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketManager$app_prodRuRelease());
  }
}
