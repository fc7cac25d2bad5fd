/*
 * Hands out FilterFragmentPresenter objects: create returns one shared factory instance, and both
 * get and newInstance construct a fresh presenter each time they are called.
 */
package com.norlenor.android.norlenor.ui.filter.mvp;

import dagger.internal.Factory;

public final class FilterFragmentPresenter_Factory implements Factory<FilterFragmentPresenter> {
  private static final FilterFragmentPresenter_Factory INSTANCE = new FilterFragmentPresenter_Factory();

  @Override
  public FilterFragmentPresenter get() {
    return new FilterFragmentPresenter();
  }

  public static FilterFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static FilterFragmentPresenter newInstance() {
    return new FilterFragmentPresenter();
  }
}
