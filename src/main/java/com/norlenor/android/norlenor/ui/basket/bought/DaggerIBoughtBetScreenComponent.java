/*
 * Implements the bought-bet screen component without keeping any state, so each getPresenter or
 * getModel call constructs a new object and no two calls share one. The Builder takes no settings,
 * and create() is shorthand for builder().build().
 */
package com.norlenor.android.norlenor.ui.basket.bought;

import com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentModel;
import com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentPresenter;

public final class DaggerIBoughtBetScreenComponent implements IBoughtBetScreenComponent {
  /**
   * The Builder carries nothing, so the constructor ignores it.
   */
  private DaggerIBoughtBetScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IBoughtBetScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public BoughtBetFragmentPresenter getPresenter() {
    return new BoughtBetFragmentPresenter();
  }

  @Override
  public BoughtBetFragmentModel getModel() {
    return new BoughtBetFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IBoughtBetScreenComponent build() {
      return new DaggerIBoughtBetScreenComponent(this);
    }
  }
}
