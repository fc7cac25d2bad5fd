/*
 * Exposes the module's ISocketManager as a Factory: the stored LiveBetFullEventResultsScreenModule
 * is passed to the static helper, which calls provideSocketManager$app_prodRuRelease and checks
 * the result.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetFullEventResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory
    implements Factory<ISocketManager> {
  private final LiveBetFullEventResultsScreenModule module;

  /**
   * Keeps the module as given, with no null check at this point.
   */
  public LiveBetFullEventResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(
      LiveBetFullEventResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ISocketManager get() {
    return provideSocketManager$app_prodRuRelease(module);
  }

  public static LiveBetFullEventResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      LiveBetFullEventResultsScreenModule module) {
    return new LiveBetFullEventResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException with
   * the message shown.
   */
  public static ISocketManager provideSocketManager$app_prodRuRelease(
      LiveBetFullEventResultsScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
