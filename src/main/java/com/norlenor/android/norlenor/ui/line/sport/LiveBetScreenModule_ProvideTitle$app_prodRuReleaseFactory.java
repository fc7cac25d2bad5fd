/*
 * Wraps a LiveBetScreenModule as a Factory of Integer: get() passes the module to the static
 * helper, which calls the module's provideTitle$app_prodRuRelease and boxes the int it returns.
 */
package com.norlenor.android.norlenor.ui.line.sport;

import dagger.internal.Factory;

public final class LiveBetScreenModule_ProvideTitle$app_prodRuReleaseFactory implements Factory<Integer> {
  private final LiveBetScreenModule module;

  public LiveBetScreenModule_ProvideTitle$app_prodRuReleaseFactory(LiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideTitle$app_prodRuRelease(module);
  }

  public static LiveBetScreenModule_ProvideTitle$app_prodRuReleaseFactory create(
      LiveBetScreenModule module) {
    return new LiveBetScreenModule_ProvideTitle$app_prodRuReleaseFactory(module);
  }

  /**
   * Callers can get the int without building a factory; nothing is cached, so each call asks the
   * module again.
   */
  public static int provideTitle$app_prodRuRelease(LiveBetScreenModule instance) {
    return instance.provideTitle$app_prodRuRelease();
  }
}
