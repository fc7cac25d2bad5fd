/*
 * Dagger factory that supplies the ChampionshipType returned by the module's
 * isLive$app_prodRuRelease() on each get().
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveResultsScreenModule_IsLive$app_prodRuReleaseFactory implements Factory<ChampionshipType> {
  private final LiveResultsScreenModule module;

  /**
   * Holds the module given at creation; create() wraps this constructor.
   */
  public LiveResultsScreenModule_IsLive$app_prodRuReleaseFactory(LiveResultsScreenModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipType get() {
    return isLive$app_prodRuRelease(module);
  }

  public static LiveResultsScreenModule_IsLive$app_prodRuReleaseFactory create(
      LiveResultsScreenModule module) {
    return new LiveResultsScreenModule_IsLive$app_prodRuReleaseFactory(module);
  }

  public static ChampionshipType isLive$app_prodRuRelease(LiveResultsScreenModule instance) {
    // The result must be non-null; a null makes checkNotNull throw with the message shown.
    return Preconditions.checkNotNull(instance.isLive$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
