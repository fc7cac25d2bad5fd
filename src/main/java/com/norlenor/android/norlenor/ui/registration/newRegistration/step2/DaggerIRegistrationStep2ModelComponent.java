/*
 * Supplies registration step two's model without scoping: getModel constructs a new
 * RegistrationStep2FragmentModel on every call. The builder accepts no modules, so create() and
 * builder().build() give equivalent components.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2;

import com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp.RegistrationStep2FragmentModel;

public final class DaggerIRegistrationStep2ModelComponent implements IRegistrationStep2ModelComponent {
  private DaggerIRegistrationStep2ModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2ModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationStep2FragmentModel getModel() {
    // Two calls give two distinct objects, so a caller that needs one shared model must keep the
    // reference.
    return new RegistrationStep2FragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IRegistrationStep2ModelComponent build() {
      return new DaggerIRegistrationStep2ModelComponent();
    }
  }
}
