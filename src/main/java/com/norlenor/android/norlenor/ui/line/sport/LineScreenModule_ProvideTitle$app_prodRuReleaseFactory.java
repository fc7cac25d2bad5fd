/*
 * Exposes LineScreenModule's title value as a Dagger Factory of Integer; unlike the model and
 * presenter factories it does no null check, since the module returns a primitive int.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import dagger.internal.Factory;

public final class LineScreenModule_ProvideTitle$app_prodRuReleaseFactory implements Factory<Integer> {
  private final LineScreenModule module;

  public LineScreenModule_ProvideTitle$app_prodRuReleaseFactory(LineScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the helper is autoboxed to Integer here.
    return provideTitle$app_prodRuRelease(module);
  }

  public static LineScreenModule_ProvideTitle$app_prodRuReleaseFactory create(
      LineScreenModule module) {
    return new LineScreenModule_ProvideTitle$app_prodRuReleaseFactory(module);
  }

  public static int provideTitle$app_prodRuRelease(LineScreenModule instance) {
    return instance.provideTitle$app_prodRuRelease();
  }
}
