/*
 * Wraps LiveBetScreenModule's presenter provider as a Dagger Factory of ISportsFragmentPresenter;
 * get passes the module captured at construction to the static helper on every call.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<ISportsFragmentPresenter> {
  private final LiveBetScreenModule module;

  public LiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(LiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public ISportsFragmentPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static LiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LiveBetScreenModule module) {
    return new LiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static ISportsFragmentPresenter providePresenter$app_prodRuRelease(
      LiveBetScreenModule instance) {
    // A null presenter from the module becomes an immediate failure with this message instead of a
    // null passed on to the screen component's callers.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
