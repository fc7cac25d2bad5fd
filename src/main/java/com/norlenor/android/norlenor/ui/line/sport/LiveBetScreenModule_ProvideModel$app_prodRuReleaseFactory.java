/*
 * Wraps LiveBetScreenModule's model provider as a Dagger Factory of ISportsFragmentModel; get
 * forwards to the static helper with the module captured when the factory was built.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<ISportsFragmentModel> {
  private final LiveBetScreenModule module;

  public LiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory(LiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public ISportsFragmentModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static LiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LiveBetScreenModule module) {
    return new LiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static ISportsFragmentModel provideModel$app_prodRuRelease(LiveBetScreenModule instance) {
    // Any null from the module fails right away with this message, so callers of get or the
    // component never see a null model.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
