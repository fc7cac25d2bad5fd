/*
 * Hands out ResultsFragmentModel and ResultsFragmentPresenter for the results screen. create and
 * builder().build() produce equivalent components that hold no state.
 */
package com.norlenor.android.norlenor.ui.result;

import com.norlenor.android.norlenor.ui.result.mvp.ResultsFragmentModel;
import com.norlenor.android.norlenor.ui.result.mvp.ResultsFragmentPresenter;

/**
 * Component with no modules and no scope: both getters build a new object from its injectable
 * constructor on every call.
 */
public final class DaggerIResultsScreenComponent implements IResultsScreenComponent {
  private DaggerIResultsScreenComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). The Builder has no settings, so both paths give the same kind
   * of instance.
   */
  public static IResultsScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public ResultsFragmentModel getModel() {
    return new ResultsFragmentModel();
  }

  /**
   * Callers that need one presenter across the screen must keep the returned object themselves.
   */
  @Override
  public ResultsFragmentPresenter providePresenter() {
    return new ResultsFragmentPresenter();
  }

  public static final class Builder {
    private Builder() {
    }

    public IResultsScreenComponent build() {
      return new DaggerIResultsScreenComponent();
    }
  }
}
