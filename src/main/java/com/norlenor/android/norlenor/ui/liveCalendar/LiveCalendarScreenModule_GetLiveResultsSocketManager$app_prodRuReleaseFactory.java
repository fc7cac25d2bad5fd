/*
 * Exposes the module's live-results socket provider as a Dagger Factory for
 * ILiveCalendarSocketManager. Each get call asks the module again and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.ILiveCalendarSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory implements Factory<ILiveCalendarSocketManager> {
  /**
   * The module is kept for the factory's lifetime. Whether repeated get calls return the same
   * manager depends on what the module returns.
   */
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public ILiveCalendarSocketManager get() {
    return getLiveResultsSocketManager$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory create(
      LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory(module);
  }

  public static ILiveCalendarSocketManager getLiveResultsSocketManager$app_prodRuRelease(
      LiveCalendarScreenModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on to the screen.
    return Preconditions.checkNotNull(instance.getLiveResultsSocketManager$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
