/*
 * Factory over the module's isLive method, which returns a ChampionshipType. get() and the static
 * helper both throw a NullPointerException with a message when the module returns null. The module
 * is passed in at construction and reused for every call.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineChampsScreenModule_IsLive$app_prodRuReleaseFactory implements Factory<ChampionshipType> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_IsLive$app_prodRuReleaseFactory(LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipType get() {
    // Routed through the static helper so the null check applies here as well.
    return isLive$app_prodRuRelease(module);
  }

  public static LineChampsScreenModule_IsLive$app_prodRuReleaseFactory create(
      LineChampsScreenModule module) {
    return new LineChampsScreenModule_IsLive$app_prodRuReleaseFactory(module);
  }

  public static ChampionshipType isLive$app_prodRuRelease(LineChampsScreenModule instance) {
    // Calls the module afresh each time. Any caching would have to happen inside the module.
    return Preconditions.checkNotNull(instance.isLive$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
