/*
 * Provides ILiveBetFullEventRestApiManager through the Factory interface: the instance keeps the
 * module, and get() and the static helper together turn one module call into a non-null result.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetFullEventResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory
    implements Factory<ILiveBetFullEventRestApiManager> {
  private final LiveBetFullEventResultsScreenModule module;

  public LiveBetFullEventResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(
      LiveBetFullEventResultsScreenModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached in this class, so every get() runs the module method anew; whether callers
   * share one manager rests on the module.
   */
  @Override
  public ILiveBetFullEventRestApiManager get() {
    return getRestApiManager$app_prodRuRelease(module);
  }

  public static LiveBetFullEventResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory create(
      LiveBetFullEventResultsScreenModule module) {
    return new LiveBetFullEventResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException here instead of reaching the caller.
   */
  public static ILiveBetFullEventRestApiManager getRestApiManager$app_prodRuRelease(
      LiveBetFullEventResultsScreenModule instance) {
    return Preconditions.checkNotNull(instance.getRestApiManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
