/*
 * Follows the same pattern for LiveBetResultsScreenModule: the factory stores the module, and
 * get() obtains an ILiveBetSocketManager from it via the static helper, which rejects null.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory
    implements Factory<ILiveBetSocketManager> {
  private final LiveBetResultsScreenModule module;

  public LiveBetResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(
      LiveBetResultsScreenModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module; this class keeps no copy of an earlier result.
   */
  @Override
  public ILiveBetSocketManager get() {
    return getLiveBetSocketManager$app_prodRuRelease(module);
  }

  public static LiveBetResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory create(
      LiveBetResultsScreenModule module) {
    return new LiveBetResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveBetSocketManager getLiveBetSocketManager$app_prodRuRelease(
      LiveBetResultsScreenModule instance) {
    // checkNotNull returns the manager unchanged, or throws a NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(instance.getLiveBetSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
