/*
 * Wraps LiveBetResultsScreenModule.provideModel$app_prodRuRelease as a Factory of
 * ILiveBetEventsModel; get() and the static helper share the module call and the null check.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetResultsScreenModule_ProvideModel$app_prodRuReleaseFactory
    implements Factory<ILiveBetEventsModel> {
  private final LiveBetResultsScreenModule module;

  public LiveBetResultsScreenModule_ProvideModel$app_prodRuReleaseFactory(
      LiveBetResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveBetEventsModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  /**
   * Equivalent to new with the same module; no state beyond the module is set up.
   */
  public static LiveBetResultsScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LiveBetResultsScreenModule module) {
    return new LiveBetResultsScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  /**
   * Returns the module's model unchanged, or throws a NullPointerException with the message when
   * the module gives null.
   */
  public static ILiveBetEventsModel provideModel$app_prodRuRelease(
      LiveBetResultsScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
