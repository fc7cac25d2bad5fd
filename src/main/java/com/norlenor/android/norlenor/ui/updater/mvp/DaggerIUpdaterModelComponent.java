/*
 * Hands out a new UpdaterModel on each getModel call, with no module, dependency or cache
 * involved.
 */
package com.norlenor.android.norlenor.ui.updater.mvp;

public final class DaggerIUpdaterModelComponent implements IUpdaterModelComponent {
  private DaggerIUpdaterModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IUpdaterModelComponent create() {
    return new Builder().build();
  }

  @Override
  public UpdaterModel getModel() {
    // Not cached: two calls return two distinct models.
    return new UpdaterModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IUpdaterModelComponent build() {
      return new DaggerIUpdaterModelComponent();
    }
  }
}
