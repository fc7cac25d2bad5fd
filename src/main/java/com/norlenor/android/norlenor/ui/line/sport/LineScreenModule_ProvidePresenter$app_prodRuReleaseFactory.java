/*
 * Wraps LineScreenModule's presenter provider as a Dagger Factory of ISportsFragmentPresenter; get
 * passes the module captured at construction to the static helper on each call.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<ISportsFragmentPresenter> {
  private final LineScreenModule module;

  public LineScreenModule_ProvidePresenter$app_prodRuReleaseFactory(LineScreenModule module) {
    this.module = module;
  }

  @Override
  public ISportsFragmentPresenter get() {
    return providePresenter$app_prodRuRelease(module);
  }

  public static LineScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(
      LineScreenModule module) {
    return new LineScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
  }

  public static ISportsFragmentPresenter providePresenter$app_prodRuRelease(
      LineScreenModule instance) {
    // A null presenter from the module is turned into an immediate failure with this message, so
    // no caller is ever given null.
    return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
