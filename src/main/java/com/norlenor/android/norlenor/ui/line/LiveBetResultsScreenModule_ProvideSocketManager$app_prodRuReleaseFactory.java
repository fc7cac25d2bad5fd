/*
 * Makes the LiveBetResultsScreenModule's ISocketManager available as a Factory; get() passes the
 * stored module to the static helper, which calls provideSocketManager$app_prodRuRelease and
 * rejects null.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBetResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory
    implements Factory<ISocketManager> {
  private final LiveBetResultsScreenModule module;

  public LiveBetResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(
      LiveBetResultsScreenModule module) {
    this.module = module;
  }

  /**
   * Repeats the module call on every invocation, so whether the socket manager is shared depends
   * on the module.
   */
  @Override
  public ISocketManager get() {
    return provideSocketManager$app_prodRuRelease(module);
  }

  public static LiveBetResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      LiveBetResultsScreenModule module) {
    return new LiveBetResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ISocketManager provideSocketManager$app_prodRuRelease(
      LiveBetResultsScreenModule instance) {
    // Throws a NullPointerException with this message on a null result, and otherwise returns the
    // result as is.
    return Preconditions.checkNotNull(instance.provideSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
