/*
 * Dagger factory for LiveCalendarFragmentPresenter: each get() or newInstance() call builds a
 * separate presenter, so two injections never share one instance.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp;

import dagger.internal.Factory;

public final class LiveCalendarFragmentPresenter_Factory implements Factory<LiveCalendarFragmentPresenter> {
  private static final LiveCalendarFragmentPresenter_Factory INSTANCE = new LiveCalendarFragmentPresenter_Factory();

  @Override
  public LiveCalendarFragmentPresenter get() {
    return new LiveCalendarFragmentPresenter();
  }

  /**
   * Returns the same stateless factory on every call rather than allocating a new one.
   */
  public static LiveCalendarFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveCalendarFragmentPresenter newInstance() {
    return new LiveCalendarFragmentPresenter();
  }
}
