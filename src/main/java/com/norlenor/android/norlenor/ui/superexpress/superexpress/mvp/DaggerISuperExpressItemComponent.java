/*
 * Dagger component for the super-express item screen with no modules and no state: the Builder
 * takes no settings, and every getPresenter or getModel call constructs a new object, so a caller
 * that needs the same presenter again must keep the one it received.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp;

public final class DaggerISuperExpressItemComponent implements ISuperExpressItemComponent {
  private DaggerISuperExpressItemComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ISuperExpressItemComponent create() {
    return new Builder().build();
  }

  @Override
  public SuperExpressItemPresenter getPresenter() {
    return new SuperExpressItemPresenter();
  }

  @Override
  public SuperExpressItemModel getModel() {
    return new SuperExpressItemModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public ISuperExpressItemComponent build() {
      return new DaggerISuperExpressItemComponent(this);
    }
  }
}
