/*
 * Exposes the module's ChampionshipType as a Dagger Factory. Despite the isLive name, the value is
 * an enum-typed object, not a boolean.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory implements Factory<ChampionshipType> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipType get() {
    return isLive$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_IsLive$app_prodRuReleaseFactory(module);
  }

  public static ChampionshipType isLive$app_prodRuRelease(LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // the component's getChampionshipType never yields null.
    return Preconditions.checkNotNull(instance.isLive$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
