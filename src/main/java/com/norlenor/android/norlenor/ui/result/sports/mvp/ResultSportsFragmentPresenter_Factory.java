/*
 * Supplies ResultSportsFragmentPresenter objects. create hands back the shared static INSTANCE,
 * and each get or newInstance call builds a distinct presenter with its no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultSportsFragmentPresenter_Factory implements Factory<ResultSportsFragmentPresenter> {
  private static final ResultSportsFragmentPresenter_Factory INSTANCE = new ResultSportsFragmentPresenter_Factory();

  @Override
  public ResultSportsFragmentPresenter get() {
    return newInstance();
  }

  public static ResultSportsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ResultSportsFragmentPresenter newInstance() {
    return new ResultSportsFragmentPresenter();
  }
}
