/*
 * Gives Dagger an ILiveBetFullEventsPresenter: get() routes through the static helper to the
 * module's providePresenter$app_prodRuRelease and returns its non-null result.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetFullEventResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory
    implements Factory<ILiveBetFullEventsPresenter> {
  /**
   * The only state, and final, so one factory asks the same module on every call.
   */
  private final LiveBetFullEventResultsScreenModule module;

  public LiveBetFullEventResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      LiveBetFullEventResultsScreenModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module yields on this call, with a fresh module call each time and no
   * caching in this class.
   */
  @Override
  public ILiveBetFullEventsPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static LiveBetFullEventResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LiveBetFullEventResultsScreenModule module) {
    return new LiveBetFullEventResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static ILiveBetFullEventsPresenter providePresenter$app_prodRuRelease(
      LiveBetFullEventResultsScreenModule instance) {
    // Throws a NullPointerException with the message when the module yields null.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
