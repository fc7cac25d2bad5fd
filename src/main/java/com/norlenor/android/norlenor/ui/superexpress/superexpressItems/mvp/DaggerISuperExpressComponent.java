/*
 * Wires the super-express MVP pieces by constructing them directly, with no modules and no
 * caching. Each getPresenter or getModel call returns a fresh object, and create() gives the same
 * result as builder().build().
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp;

public final class DaggerISuperExpressComponent implements ISuperExpressComponent {
  private DaggerISuperExpressComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static ISuperExpressComponent create() {
    return new Builder().build();
  }

  @Override
  public SuperExpressPresenter getPresenter() {
    // A new presenter on every call, so callers that need to share one must keep the first
    // instance themselves.
    return new SuperExpressPresenter();
  }

  @Override
  public SuperExpressModel getModel() {
    return new SuperExpressModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ISuperExpressComponent build() {
      return new DaggerISuperExpressComponent();
    }
  }
}
