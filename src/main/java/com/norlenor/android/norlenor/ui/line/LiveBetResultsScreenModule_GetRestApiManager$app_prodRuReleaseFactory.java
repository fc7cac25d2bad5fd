/*
 * Supplies ILiveBetRestApiManager from a LiveBetResultsScreenModule: the constructor or create()
 * binds the module, and get() delegates to the static helper, which calls the module and enforces
 * a non-null result.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory
    implements Factory<ILiveBetRestApiManager> {
  /**
   * Final and unchecked, so a null here fails only when get() runs.
   */
  private final LiveBetResultsScreenModule module;

  public LiveBetResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(
      LiveBetResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveBetRestApiManager get() {
    return getRestApiManager$app_prodRuRelease(module);
  }

  public static LiveBetResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory create(
      LiveBetResultsScreenModule module) {
    return new LiveBetResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveBetRestApiManager getRestApiManager$app_prodRuRelease(
      LiveBetResultsScreenModule instance) {
    // A null manager from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getRestApiManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
