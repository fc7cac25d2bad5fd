/*
 * Adapts the module's providePresenter$app_prodRuRelease method to the Factory interface. An
 * instance holds one module, and get routes through the static helper, which the component also
 * invokes directly. The helper asks the module for a presenter and throws a NullPointerException
 * with the given message rather than return null.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultSportsScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<IResultSportsFragmentPresenter> {
  private final ResultSportsScreenModule module;

  public ResultSportsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      ResultSportsScreenModule module) {
    // The module is kept as passed. A null module breaks only when get dereferences it.
    this.module = module;
  }

  @Override
  public IResultSportsFragmentPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static ResultSportsScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      ResultSportsScreenModule module) {
    return new ResultSportsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static IResultSportsFragmentPresenter providePresenter$app_prodRuRelease(
      ResultSportsScreenModule instance) {
    // checkNotNull yields its argument when non-null, so the module's presenter passes through as
    // is.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
