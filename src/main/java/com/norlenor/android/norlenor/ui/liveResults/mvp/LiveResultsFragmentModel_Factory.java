/*
 * Supplies LiveResultsFragmentModel objects through Dagger's Factory interface, and each one is
 * built with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveResultsFragmentModel_Factory implements Factory<LiveResultsFragmentModel> {
  // The factory holds no state, so create hands this one shared factory to every caller.
  private static final LiveResultsFragmentModel_Factory INSTANCE = new LiveResultsFragmentModel_Factory();

  @Override
  public LiveResultsFragmentModel get() {
    return new LiveResultsFragmentModel();
  }

  public static LiveResultsFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static LiveResultsFragmentModel newInstance() {
    return new LiveResultsFragmentModel();
  }
}
