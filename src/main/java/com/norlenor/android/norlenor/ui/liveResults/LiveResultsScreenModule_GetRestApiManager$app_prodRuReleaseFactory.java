/*
 * Dagger factory for the ILiveResultsRestApiManager produced by LiveResultsScreenModule. The
 * component calls the static helper directly, while get() serves injection through the factory
 * instance that create() returns.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory implements Factory<ILiveResultsRestApiManager> {
  private final LiveResultsScreenModule module;

  public LiveResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(
      LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveResultsRestApiManager get() {
    // Delegates to the static helper on every call, so each call reaches the module again.
    return getRestApiManager$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveResultsRestApiManager getRestApiManager$app_prodRuRelease(
      LiveResultsScreenModule instance) {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.getRestApiManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
