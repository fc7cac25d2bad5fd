/*
 * Dagger factory for the screen's title as an Integer, read from LiveResultsScreenModule on each
 * get().
 */
package com.norlenor.android.norlenor.ui.liveResults;

import dagger.internal.Factory;

public final class LiveResultsScreenModule_GetTitle$app_prodRuReleaseFactory implements Factory<Integer> {
  private final LiveResultsScreenModule module;

  public LiveResultsScreenModule_GetTitle$app_prodRuReleaseFactory(
      LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getTitle$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_GetTitle$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_GetTitle$app_prodRuReleaseFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes it into the Integer that the
   * Factory type expects.
   */
  public static int getTitle$app_prodRuRelease(LiveResultsScreenModule instance) {
    return instance.getTitle$app_prodRuRelease();
  }
}
