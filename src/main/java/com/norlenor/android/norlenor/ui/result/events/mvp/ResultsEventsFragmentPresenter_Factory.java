/*
 * Supplies ResultsEventsFragmentPresenter objects. create returns the single static INSTANCE, and
 * every get or newInstance call builds a separate presenter through its no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.result.events.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultsEventsFragmentPresenter_Factory implements Factory<ResultsEventsFragmentPresenter> {
  private static final ResultsEventsFragmentPresenter_Factory INSTANCE = new ResultsEventsFragmentPresenter_Factory();

  @Override
  public ResultsEventsFragmentPresenter get() {
    return newInstance();
  }

  public static ResultsEventsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ResultsEventsFragmentPresenter newInstance() {
    return new ResultsEventsFragmentPresenter();
  }
}
