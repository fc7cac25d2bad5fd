package com.norlenor.android.norlenor.managers.appSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the app socket manager from the module on every get(); the module method is internal, so
 * it is called by its JVM name.
 */
public final class AppSocketManagerModule_ProvideAppSocketManagerFactory implements Factory<IAppSocketManager> {
  private final AppSocketManagerModule module;

  public AppSocketManagerModule_ProvideAppSocketManagerFactory(AppSocketManagerModule module) {
    this.module = module;
  }

  @Override
  public IAppSocketManager get() {
    return provideAppSocketManager(module);
  }

  public static AppSocketManagerModule_ProvideAppSocketManagerFactory create(
      AppSocketManagerModule module) {
    return new AppSocketManagerModule_ProvideAppSocketManagerFactory(module);
  }

  /**
   * Throws if the module returns null, so a null manager never leaves this factory.
   */
  public static IAppSocketManager provideAppSocketManager(AppSocketManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSocketManager$app_prodRuRelease());
  }
}
