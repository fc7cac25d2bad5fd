/*
 * Hands IAppSocketManager instances to Dagger by calling the module's provider method and throwing
 * NullPointerException with a fixed message if it returns null. The instance method get and the
 * static helper run the same path, so a component can use the static form without creating a
 * factory object.
 */
package com.norlenor.android.norlenor.managers.appSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSocketManagerModule_ProvideAppSocketManager$app_prodRuReleaseFactory implements Factory<IAppSocketManager> {
  private final AppSocketManagerModule module;

  public AppSocketManagerModule_ProvideAppSocketManager$app_prodRuReleaseFactory(
      AppSocketManagerModule module) {
    this.module = module;
  }

  @Override
  public IAppSocketManager get() {
    return provideAppSocketManager$app_prodRuRelease(module);
  }

  public static AppSocketManagerModule_ProvideAppSocketManager$app_prodRuReleaseFactory create(
      AppSocketManagerModule module) {
    return new AppSocketManagerModule_ProvideAppSocketManager$app_prodRuReleaseFactory(module);
  }

  public static IAppSocketManager provideAppSocketManager$app_prodRuRelease(
      AppSocketManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppSocketManager$app_prodRuRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
