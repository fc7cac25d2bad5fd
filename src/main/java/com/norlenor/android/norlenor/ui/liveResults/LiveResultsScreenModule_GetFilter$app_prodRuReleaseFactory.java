/*
 * Dagger factory for the IFilterFragment supplied by LiveResultsScreenModule. It holds the module
 * and calls the module's getFilter$app_prodRuRelease() again on each get(), so any caching is up
 * to the module.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveResultsScreenModule_GetFilter$app_prodRuReleaseFactory implements Factory<IFilterFragment> {
  private final LiveResultsScreenModule module;

  public LiveResultsScreenModule_GetFilter$app_prodRuReleaseFactory(LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public IFilterFragment get() {
    return getFilter$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_GetFilter$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_GetFilter$app_prodRuReleaseFactory(module);
  }

  public static IFilterFragment getFilter$app_prodRuRelease(LiveResultsScreenModule instance) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.getFilter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
