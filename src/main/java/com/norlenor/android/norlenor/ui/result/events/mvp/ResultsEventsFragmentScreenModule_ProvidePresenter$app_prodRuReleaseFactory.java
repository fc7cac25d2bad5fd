/*
 * Adapts the module's providePresenter$app_prodRuRelease method to the Factory interface. An
 * instance keeps one module, and get routes through the static helper, which the component also
 * uses directly. The helper asks the module for a presenter and raises a NullPointerException with
 * the given message instead of passing null on.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsEventsFragmentScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<IResultsEventsFragmentPresenter> {
  private final ResultsEventsFragmentScreenModule module;

  public ResultsEventsFragmentScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      ResultsEventsFragmentScreenModule module) {
    // The module is kept as given with no null check. A null module fails only when get
    // dereferences it.
    this.module = module;
  }

  @Override
  public IResultsEventsFragmentPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static ResultsEventsFragmentScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      ResultsEventsFragmentScreenModule module) {
    return new ResultsEventsFragmentScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static IResultsEventsFragmentPresenter providePresenter$app_prodRuRelease(
      ResultsEventsFragmentScreenModule instance) {
    // checkNotNull returns its argument when non-null, so the module's presenter comes through
    // unchanged.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
