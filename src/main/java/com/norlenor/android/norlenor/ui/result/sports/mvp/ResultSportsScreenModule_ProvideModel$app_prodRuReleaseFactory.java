/*
 * Adapts the module's provideModel$app_prodRuRelease method to the Factory interface. A factory
 * instance wraps one module, and get delegates to the static helper, which the component also
 * calls directly. The helper forwards to the module and converts a null result into a
 * NullPointerException with the message shown.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultSportsScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<IResultSportsFragmentModel> {
  private final ResultSportsScreenModule module;

  public ResultSportsScreenModule_ProvideModel$app_prodRuReleaseFactory(
      ResultSportsScreenModule module) {
    // Stored without a null check. A null module fails only at the first get, when the helper
    // calls it.
    this.module = module;
  }

  @Override
  public IResultSportsFragmentModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static ResultSportsScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      ResultSportsScreenModule module) {
    return new ResultSportsScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static IResultSportsFragmentModel provideModel$app_prodRuRelease(
      ResultSportsScreenModule instance) {
    // Returns the module's model unchanged when non-null, so callers never see null.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
