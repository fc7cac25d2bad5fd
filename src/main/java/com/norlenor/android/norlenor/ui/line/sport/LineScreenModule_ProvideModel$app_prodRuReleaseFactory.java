/*
 * Wraps LineScreenModule's model provider as a Dagger Factory of ISportsFragmentModel; get
 * forwards to the static helper, passing the module captured at construction.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<ISportsFragmentModel> {
  private final LineScreenModule module;

  public LineScreenModule_ProvideModel$app_prodRuReleaseFactory(LineScreenModule module) {
    this.module = module;
  }

  @Override
  public ISportsFragmentModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static LineScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LineScreenModule module) {
    return new LineScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static ISportsFragmentModel provideModel$app_prodRuRelease(LineScreenModule instance) {
    // Turns a null from the module into an immediate failure carrying this message, so consumers
    // never receive a null model.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
