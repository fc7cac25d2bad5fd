/*
 * Wraps LiveBetFullEventResultsScreenModule.provideModel$app_prodRuRelease as a Factory of
 * ILiveBetFullEventsModel, with the module fixed at construction.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetFullEventResultsScreenModule_ProvideModel$app_prodRuReleaseFactory
    implements Factory<ILiveBetFullEventsModel> {
  private final LiveBetFullEventResultsScreenModule module;

  public LiveBetFullEventResultsScreenModule_ProvideModel$app_prodRuReleaseFactory(
      LiveBetFullEventResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveBetFullEventsModel get() {
    return provideModel$app_prodRuRelease(module);
  }

  /**
   * Gives the same result as calling the constructor with this module; no other state is set up.
   */
  public static LiveBetFullEventResultsScreenModule_ProvideModel$app_prodRuReleaseFactory create(
      LiveBetFullEventResultsScreenModule module) {
    return new LiveBetFullEventResultsScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
  }

  /**
   * Shared by get() and by direct callers; checkNotNull passes a non-null model through unchanged
   * and throws a NullPointerException with the given message on null.
   */
  public static ILiveBetFullEventsModel provideModel$app_prodRuRelease(
      LiveBetFullEventResultsScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
