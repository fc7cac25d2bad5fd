/*
 * Supplies FilterLiveResultsFragment objects that need no dependencies; every get builds a new
 * fragment, while create returns one shared factory.
 */
package com.norlenor.android.norlenor.ui.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterLiveResultsFragment_Factory implements Factory<FilterLiveResultsFragment> {
  @Override
  public FilterLiveResultsFragment get() {
    return newInstance();
  }

  public static FilterLiveResultsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterLiveResultsFragment newInstance() {
    return new FilterLiveResultsFragment();
  }

  // The JVM initializes this holder class only on first access, so the shared factory is created
  // once, when create is first called.
  private static final class InstanceHolder {
    private static final FilterLiveResultsFragment_Factory INSTANCE = new FilterLiveResultsFragment_Factory();
  }
}
