package com.norlenor.android.norlenor.ui.liveCalendar;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link LiveCalendarScreenModule} provides with {@code getFilter}.
 */
public final class LiveCalendarScreenModule_GetFilterFactory implements Factory<IFilterFragment> {
  private final LiveCalendarScreenModule module;

  public LiveCalendarScreenModule_GetFilterFactory(LiveCalendarScreenModule module) {
    this.module = module;
  }

  @Override
  public IFilterFragment get() {
    return getFilter(module);
  }

  public static LiveCalendarScreenModule_GetFilterFactory create(LiveCalendarScreenModule module) {
    return new LiveCalendarScreenModule_GetFilterFactory(module);
  }

  public static IFilterFragment getFilter(LiveCalendarScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFilter$app_prodRuRelease());
  }
}
