/*
 * Exposes the module's filter provider as a Dagger Factory for IFilterFragment. Both get and the
 * static helper call the module and throw if it returns null.
 */
package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory implements Factory<IFilterFragment> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public IFilterFragment get() {
    return getFilter$app_prodRuRelease(module);
  }

  public static LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory create(LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_GetFilter$app_prodRuReleaseFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null, so a caller never receives a null filter.
   */
  public static IFilterFragment getFilter$app_prodRuRelease(LiveCalendarScreenModule instance) {
    return Preconditions.checkNotNull(instance.getFilter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
