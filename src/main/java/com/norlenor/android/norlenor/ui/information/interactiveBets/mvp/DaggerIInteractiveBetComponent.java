/*
 * Supplies interactive-bet presenters and models through a builder that carries no settings. The
 * component holds no state, so each getPresenter or getModel call returns a new object from the
 * matching factory's newInstance.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp;

public final class DaggerIInteractiveBetComponent implements IInteractiveBetComponent {
  private DaggerIInteractiveBetComponent(Builder builder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), since the builder has no modules to set.
   */
  public static IInteractiveBetComponent create() {
    return new Builder().build();
  }

  @Override
  public InteractiveBetPresenter getPresenter() {
    return InteractiveBetPresenter_Factory.newInstance();
  }

  @Override
  public InteractiveBetModel getModel() {
    return InteractiveBetModel_Factory.newInstance();
  }

  public static final class Builder {
    private Builder() {
    }

    public IInteractiveBetComponent build() {
      return new DaggerIInteractiveBetComponent(this);
    }
  }
}
