package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveCalendarScreenModule} provides with {@code isLive}.
 */
public final class LiveCalendarScreenModule_IsLiveFactory implements Factory<ChampionshipType> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_IsLiveFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public ChampionshipType get() {
    return isLive(module);
  }

  public static LiveCalendarScreenModule_IsLiveFactory create(LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_IsLiveFactory(module);
  }

  public static ChampionshipType isLive(LiveCalendarScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.isLive$app_prodRuRelease());
  }
}
