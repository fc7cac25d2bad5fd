/*
 * Implements the blocking-activity screen component without keeping state, so every getPresenter
 * or getModel call returns a newly constructed object. The model it hands out is
 * TimeCheckFragmentModel from the navigationScreen package, which this screen shares with that
 * package. create() equals builder().build(), and the Builder carries no settings.
 */
package com.norlenor.android.norlenor.ui.blockingActivity;

import com.norlenor.android.norlenor.ui.blockingActivity.mvp.AppBlockingActivityPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentModel;

public final class DaggerIAppBlockingActivityScreenComponent implements IAppBlockingActivityScreenComponent {
  private DaggerIAppBlockingActivityScreenComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IAppBlockingActivityScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public AppBlockingActivityPresenter getPresenter() {
    return new AppBlockingActivityPresenter();
  }

  @Override
  public TimeCheckFragmentModel getModel() {
    // A new model per call, so callers that need one model across calls must keep the first
    // result.
    return new TimeCheckFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IAppBlockingActivityScreenComponent build() {
      return new DaggerIAppBlockingActivityScreenComponent(this);
    }
  }
}
