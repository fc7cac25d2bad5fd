/*
 * Supplies ResultsEventsFragmentModel objects. create hands back the one shared INSTANCE of this
 * factory, while get and newInstance each construct a new model with its no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsEventsFragmentModel_Factory implements Factory<ResultsEventsFragmentModel> {
  private static final ResultsEventsFragmentModel_Factory INSTANCE = new ResultsEventsFragmentModel_Factory();

  @Override
  public ResultsEventsFragmentModel get() {
    return newInstance();
  }

  public static ResultsEventsFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static ResultsEventsFragmentModel newInstance() {
    return new ResultsEventsFragmentModel();
  }
}
