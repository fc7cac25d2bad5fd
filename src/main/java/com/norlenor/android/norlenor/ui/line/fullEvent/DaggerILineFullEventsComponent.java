/*
 * Implements ILineFullEventsComponent by building its presenter and model directly with their
 * no-argument constructors, holding no modules or state. The Builder takes no input, so
 * builder().build() and create() give equivalent components.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter;

public final class DaggerILineFullEventsComponent implements ILineFullEventsComponent {
  private DaggerILineFullEventsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILineFullEventsComponent create() {
    return new Builder().build();
  }

  /**
   * Nothing is cached, so each call returns a new presenter and two callers never share one.
   */
  @Override
  public LineFullEventsPresenter getPresenter() {
    return new LineFullEventsPresenter();
  }

  @Override
  public LineFullEventsModel getModel() {
    return new LineFullEventsModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ILineFullEventsComponent build() {
      return new DaggerILineFullEventsComponent();
    }
  }
}
