/*
 * Stateless component for the line events screen. Each call constructs a new presenter or model,
 * nothing is cached, and create() is equivalent to builder().build().
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter;

public final class DaggerILineEventsComponent implements ILineEventsComponent {
  private DaggerILineEventsComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILineEventsComponent create() {
    return new Builder().build();
  }

  @Override
  public LineEventsPresenter getPresenter() {
    return new LineEventsPresenter();
  }

  @Override
  public LineEventsModel getModel() {
    return new LineEventsModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ILineEventsComponent build() {
      return new DaggerILineEventsComponent();
    }
  }
}
