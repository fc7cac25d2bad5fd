/*
 * Factory for TimeCheckFragmentModel with no fields of its own, so create always returns the same
 * shared factory while get and newInstance each return a new model.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp;

import dagger.internal.Factory;

public final class TimeCheckFragmentModel_Factory implements Factory<TimeCheckFragmentModel> {
  private static final TimeCheckFragmentModel_Factory INSTANCE = new TimeCheckFragmentModel_Factory();

  @Override
  public TimeCheckFragmentModel get() {
    return new TimeCheckFragmentModel();
  }

  public static TimeCheckFragmentModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a model without going through a factory object.
   */
  public static TimeCheckFragmentModel newInstance() {
    return new TimeCheckFragmentModel();
  }
}
