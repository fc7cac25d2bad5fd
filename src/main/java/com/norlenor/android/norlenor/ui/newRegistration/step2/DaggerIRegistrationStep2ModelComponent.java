/*
 * Supplies the second registration step's model, taken from the mvp subpackage, with no module or
 * caching. Every getModel call constructs a fresh RegistrationStep2FragmentModel, so repeated
 * calls on one component never share an instance.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2;

import com.norlenor.android.norlenor.ui.newRegistration.step2.mvp.RegistrationStep2FragmentModel;

public final class DaggerIRegistrationStep2ModelComponent implements IRegistrationStep2ModelComponent {
  /**
   * The builder holds no settings, so its argument is unused.
   */
  private DaggerIRegistrationStep2ModelComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2ModelComponent create() {
    return builder().build();
  }

  @Override
  public RegistrationStep2FragmentModel getModel() {
    return new RegistrationStep2FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep2ModelComponent build() {
      return new DaggerIRegistrationStep2ModelComponent(this);
    }
  }
}
