/*
 * Supplies LiveResultsFragmentPresenter objects through Dagger's Factory interface, and each one
 * is built with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveResultsFragmentPresenter_Factory implements Factory<LiveResultsFragmentPresenter> {
  private static final LiveResultsFragmentPresenter_Factory INSTANCE = new LiveResultsFragmentPresenter_Factory();

  // Returns a new presenter on every call, so two callers never share one instance.
  @Override
  public LiveResultsFragmentPresenter get() {
    return new LiveResultsFragmentPresenter();
  }

  public static LiveResultsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveResultsFragmentPresenter newInstance() {
    return new LiveResultsFragmentPresenter();
  }
}
