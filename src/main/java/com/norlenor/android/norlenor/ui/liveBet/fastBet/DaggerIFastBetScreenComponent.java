/*
 * Implements IFastBetScreenComponent with no dependencies and no scoping: each getPresenter or
 * getModel call returns a new FastBetFragmentPresenter or FastBetFragmentModel, so a caller that
 * needs one shared instance must keep its own reference. The Builder takes no inputs, and create()
 * is shorthand for builder().build().
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet;

import com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp.FastBetFragmentModel;
import com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp.FastBetFragmentPresenter;

public final class DaggerIFastBetScreenComponent implements IFastBetScreenComponent {
  private DaggerIFastBetScreenComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IFastBetScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public FastBetFragmentPresenter getPresenter() {
    return new FastBetFragmentPresenter();
  }

  @Override
  public FastBetFragmentModel getModel() {
    return new FastBetFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IFastBetScreenComponent build() {
      return new DaggerIFastBetScreenComponent();
    }
  }
}
