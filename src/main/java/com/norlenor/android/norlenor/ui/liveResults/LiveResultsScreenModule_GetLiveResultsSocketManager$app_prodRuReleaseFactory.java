/*
 * Dagger factory that supplies the ILiveResultsSocketManager from LiveResultsScreenModule. It is
 * reached through get() and also by DaggerILiveResultsScreenComponent, which calls the static
 * method directly with its stored module.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveResultsScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory implements Factory<ILiveResultsSocketManager> {
  private final LiveResultsScreenModule module;

  /**
   * The module is kept as given; a null module fails only when get() calls into it.
   */
  public LiveResultsScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory(
      LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveResultsSocketManager get() {
    return getLiveResultsSocketManager$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveResultsSocketManager getLiveResultsSocketManager$app_prodRuRelease(
      LiveResultsScreenModule instance) {
    // Rejects a null result with the message below, so injection sites never receive null.
    return Preconditions.checkNotNull(instance.getLiveResultsSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
