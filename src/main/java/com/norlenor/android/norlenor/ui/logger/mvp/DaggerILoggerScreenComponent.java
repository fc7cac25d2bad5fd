/*
 * Implements ILoggerScreenComponent by constructing a new LoggerFragmentPresenter or
 * LoggerFragmentModel on each getter call. The component holds no fields, and builder and create
 * both give an instance with nothing to configure.
 */
package com.norlenor.android.norlenor.ui.logger.mvp;

@SuppressWarnings("unchecked")
public final class DaggerILoggerScreenComponent implements ILoggerScreenComponent {
  private DaggerILoggerScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILoggerScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public LoggerFragmentPresenter getPresenter() {
    return new LoggerFragmentPresenter();
  }

  @Override
  public LoggerFragmentModel getModel() {
    return new LoggerFragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ILoggerScreenComponent build() {
      return new DaggerILoggerScreenComponent();
    }
  }
}
