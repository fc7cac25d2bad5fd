/*
 * Dagger factory for LiveCalendarFragmentModel; get() and newInstance() each return a fresh model,
 * never a cached one.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp;

import dagger.internal.Factory;

public final class LiveCalendarFragmentModel_Factory implements Factory<LiveCalendarFragmentModel> {
  /**
   * Holds no state, so create() hands back this single shared factory.
   */
  private static final LiveCalendarFragmentModel_Factory INSTANCE = new LiveCalendarFragmentModel_Factory();

  @Override
  public LiveCalendarFragmentModel get() {
    return new LiveCalendarFragmentModel();
  }

  public static LiveCalendarFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static LiveCalendarFragmentModel newInstance() {
    return new LiveCalendarFragmentModel();
  }
}
