/*
 * Hands an ILiveBetFullEventSocketManager to Dagger by asking a held
 * LiveBetFullEventResultsScreenModule for it; get() forwards to the static helper, which calls the
 * module and refuses a null result.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetFullEventResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory
    implements Factory<ILiveBetFullEventSocketManager> {
  /**
   * Stored unchecked by the constructor, so a null module only surfaces as a NullPointerException
   * on the first get().
   */
  private final LiveBetFullEventResultsScreenModule module;

  public LiveBetFullEventResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(
      LiveBetFullEventResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveBetFullEventSocketManager get() {
    return getLiveBetSocketManager$app_prodRuRelease(module);
  }

  public static LiveBetFullEventResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory create(
      LiveBetFullEventResultsScreenModule module) {
    return new LiveBetFullEventResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory(module);
  }

  /**
   * Usable without a factory instance; checkNotNull throws a NullPointerException with the message
   * below if the module returns null, and otherwise returns the value as is.
   */
  public static ILiveBetFullEventSocketManager getLiveBetSocketManager$app_prodRuRelease(
      LiveBetFullEventResultsScreenModule instance) {
    return Preconditions.checkNotNull(instance.getLiveBetSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
