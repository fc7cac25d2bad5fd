/*
 * Hands out FilterFragmentModel objects: create always returns the one shared factory, while get
 * and newInstance both build a new model on every call.
 */
package com.norlenor.android.norlenor.ui.filter.mvp;

import dagger.internal.Factory;

public final class FilterFragmentModel_Factory implements Factory<FilterFragmentModel> {
  private static final FilterFragmentModel_Factory INSTANCE = new FilterFragmentModel_Factory();

  @Override
  public FilterFragmentModel get() {
    return new FilterFragmentModel();
  }

  public static FilterFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static FilterFragmentModel newInstance() {
    return new FilterFragmentModel();
  }
}
