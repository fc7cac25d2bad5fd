/*
 * Hands ISocketManager instances to Dagger by calling the module's provider method and throwing
 * NullPointerException with a fixed message if it returns null. Nothing is cached here, so each
 * get call asks the module again; the static helper lets a component skip building the factory.
 */
package com.norlenor.android.norlenor.managers.appSocketManager;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSocketManagerModule_ProvideSocketManager$app_prodRuReleaseFactory implements Factory<ISocketManager> {
  /**
   * Held for the life of the factory and queried on every get call.
   */
  private final AppSocketManagerModule module;

  public AppSocketManagerModule_ProvideSocketManager$app_prodRuReleaseFactory(
      AppSocketManagerModule module) {
    this.module = module;
  }

  @Override
  public ISocketManager get() {
    return provideSocketManager$app_prodRuRelease(module);
  }

  public static AppSocketManagerModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      AppSocketManagerModule module) {
    return new AppSocketManagerModule_ProvideSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ISocketManager provideSocketManager$app_prodRuRelease(
      AppSocketManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSocketManager$app_prodRuRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
