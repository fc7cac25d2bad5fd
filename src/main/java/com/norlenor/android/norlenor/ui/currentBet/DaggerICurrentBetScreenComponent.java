/*
 * Gives the current bet screen its presenter and model: each getter builds a new object with no
 * shared state, so two getPresenter calls yield two separate presenters, and neither getter passes
 * one object to the other.
 */
package com.norlenor.android.norlenor.ui.currentBet;

import com.norlenor.android.norlenor.ui.currentBet.mvp.CurrentBetFragmentModel;
import com.norlenor.android.norlenor.ui.currentBet.mvp.CurrentBetFragmentPresenter;

public final class DaggerICurrentBetScreenComponent implements ICurrentBetScreenComponent {
  private DaggerICurrentBetScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ICurrentBetScreenComponent create() {
    return builder().build();
  }

  /**
   * The caller must keep the returned object; a second call builds another one.
   */
  @Override
  public CurrentBetFragmentPresenter getPresenter() {
    return new CurrentBetFragmentPresenter();
  }

  @Override
  public CurrentBetFragmentModel getModel() {
    return new CurrentBetFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ICurrentBetScreenComponent build() {
      return new DaggerICurrentBetScreenComponent(this);
    }
  }
}
