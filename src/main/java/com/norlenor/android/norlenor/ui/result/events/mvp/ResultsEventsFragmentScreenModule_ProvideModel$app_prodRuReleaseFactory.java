/*
 * Adapts the module's provideModel$app_prodRuRelease method to the Factory interface. A factory
 * instance wraps one module, and get delegates to the static helper, which the component also
 * calls directly without any factory object. The helper forwards to the module and turns a null
 * result into a NullPointerException carrying the message shown.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsEventsFragmentScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<IResultsEventsFragmentModel> {
  private final ResultsEventsFragmentScreenModule module;

  public ResultsEventsFragmentScreenModule_ProvideModel$app_prodRuReleaseFactory(
      ResultsEventsFragmentScreenModule module) {
    // The module is stored unchecked. A null module surfaces only at the first get, when the
    // helper dereferences it.
    this.module = module;
  }

  @Override
  public IResultsEventsFragmentModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  public static ResultsEventsFragmentScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      ResultsEventsFragmentScreenModule module) {
    return new ResultsEventsFragmentScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  public static IResultsEventsFragmentModel provideModel$app_prodRuRelease(
      ResultsEventsFragmentScreenModule instance) {
    // Callers never receive null. The result is either the module's non-null model or a thrown
    // exception.
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
