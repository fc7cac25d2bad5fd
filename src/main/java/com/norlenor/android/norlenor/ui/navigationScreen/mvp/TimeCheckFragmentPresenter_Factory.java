/*
 * Factory for TimeCheckFragmentPresenter that needs no inputs; create returns one shared static
 * instance, and both get and newInstance construct a fresh presenter on every call, so nothing is
 * cached between callers.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp;

import dagger.internal.Factory;

public final class TimeCheckFragmentPresenter_Factory implements Factory<TimeCheckFragmentPresenter> {
  private static final TimeCheckFragmentPresenter_Factory INSTANCE = new TimeCheckFragmentPresenter_Factory();

  @Override
  public TimeCheckFragmentPresenter get() {
    return new TimeCheckFragmentPresenter();
  }

  public static TimeCheckFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static TimeCheckFragmentPresenter newInstance() {
    return new TimeCheckFragmentPresenter();
  }
}
