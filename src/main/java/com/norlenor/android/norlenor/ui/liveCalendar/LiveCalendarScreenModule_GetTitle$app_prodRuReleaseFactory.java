/*
 * Exposes the module's title resource as a Dagger Factory for Integer. Each get call reads the
 * module's int again.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import dagger.internal.Factory;

public final class LiveCalendarScreenModule_GetTitle$app_prodRuReleaseFactory implements Factory<Integer> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_GetTitle$app_prodRuReleaseFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module's int is auto-boxed into an Integer, as Factory<Integer> requires. No null check
    // is needed because the source value is primitive.
    return getTitle$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_GetTitle$app_prodRuReleaseFactory create(LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_GetTitle$app_prodRuReleaseFactory(module);
  }

  public static int getTitle$app_prodRuRelease(LiveCalendarScreenModule instance) {
    return instance.getTitle$app_prodRuRelease();
  }
}
