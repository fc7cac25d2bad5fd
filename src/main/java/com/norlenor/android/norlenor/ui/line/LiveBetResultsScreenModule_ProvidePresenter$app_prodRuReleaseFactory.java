/*
 * Provides an ILiveBetEventsPresenter to Dagger from a stored LiveBetResultsScreenModule, with the
 * static helper making the module call and the null check.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory
    implements Factory<ILiveBetEventsPresenter> {
  private final LiveBetResultsScreenModule module;

  public LiveBetResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(
      LiveBetResultsScreenModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so a second get() calls providePresenter$app_prodRuRelease again.
   */
  @Override
  public ILiveBetEventsPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static LiveBetResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LiveBetResultsScreenModule module) {
    return new LiveBetResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static ILiveBetEventsPresenter providePresenter$app_prodRuRelease(
      LiveBetResultsScreenModule instance) {
    // The null check turns a null presenter into a NullPointerException with this message before
    // any caller receives it.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
