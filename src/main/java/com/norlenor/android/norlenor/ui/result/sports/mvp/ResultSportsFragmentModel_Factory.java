/*
 * Supplies ResultSportsFragmentModel objects. create returns the one static INSTANCE, while get
 * and newInstance each construct a new model via its no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.result.sports.mvp;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultSportsFragmentModel_Factory implements Factory<ResultSportsFragmentModel> {
  private static final ResultSportsFragmentModel_Factory INSTANCE = new ResultSportsFragmentModel_Factory();

  @Override
  public ResultSportsFragmentModel get() {
    return newInstance();
  }

  public static ResultSportsFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static ResultSportsFragmentModel newInstance() {
    return new ResultSportsFragmentModel();
  }
}
