/*
 * Dagger factory for the ISocketManager built by LiveResultsScreenModule.
 * DaggerILiveResultsScreenComponent.getSocketManager() calls its static helper directly with the
 * component's module, without using a factory instance.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory implements Factory<ISocketManager> {
  private final LiveResultsScreenModule module;

  public LiveResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(
      LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ISocketManager get() {
    // Forwards to the static helper, so the null check applies on this path too.
    return provideSocketManager$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ISocketManager provideSocketManager$app_prodRuRelease(
      LiveResultsScreenModule instance) {
    // A null socket manager from the module throws here instead of being injected.
    return Preconditions.checkNotNull(instance.provideSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
