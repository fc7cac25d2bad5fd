/*
 * Dagger component for the last super-express screen with no modules and no state: the Builder
 * takes no settings, and every getPresenter or getModel call constructs a new object, so a caller
 * that needs the same presenter again must keep the one it received.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp;

public final class DaggerILastSuperExpressComponent implements ILastSuperExpressComponent {
  private DaggerILastSuperExpressComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILastSuperExpressComponent create() {
    return new Builder().build();
  }

  @Override
  public LastSuperExpressPresenter getPresenter() {
    return new LastSuperExpressPresenter();
  }

  @Override
  public LastSuperExpressModel getModel() {
    return new LastSuperExpressModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ILastSuperExpressComponent build() {
      return new DaggerILastSuperExpressComponent(this);
    }
  }
}
