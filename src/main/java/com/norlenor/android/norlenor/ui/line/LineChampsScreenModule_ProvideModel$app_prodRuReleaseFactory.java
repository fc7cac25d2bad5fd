/*
 * Factory over the module's model method. get() and the static helper both call
 * LineChampsScreenModule and reject a null result with a NullPointerException carrying a message,
 * so callers always get an IChampionshipsFragmentModel. The module is held from construction
 * onward.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineChampsScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<IChampionshipsFragmentModel> {
  private final LineChampsScreenModule module;

  public LineChampsScreenModule_ProvideModel$app_prodRuReleaseFactory(
      LineChampsScreenModule module) {
    this.module = module;
  }

  @Override
  public IChampionshipsFragmentModel get() {
    // Uses the static helper, which the component also calls directly, so both paths share one
    // null check.
    return provideModel$app_prodRuRelease(module);
  }

  public static LineChampsScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LineChampsScreenModule module) {
    return new LineChampsScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static IChampionshipsFragmentModel provideModel$app_prodRuRelease(
      LineChampsScreenModule instance) {
    // Nothing is stored, and each call asks the module again.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
