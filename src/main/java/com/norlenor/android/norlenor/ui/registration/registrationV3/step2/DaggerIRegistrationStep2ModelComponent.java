/*
 * Supplies step 2 fragment models with no module and no cached state; the Builder holds nothing,
 * and build just calls the private constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentModel;

public final class DaggerIRegistrationStep2ModelComponent implements IRegistrationStep2ModelComponent {
  private DaggerIRegistrationStep2ModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep2ModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationStep2FragmentModel getModel() {
    // Nothing is cached here, so each getModel call returns a new model instance, unlike the
    // presenter component.
    return new RegistrationStep2FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep2ModelComponent build() {
      return new DaggerIRegistrationStep2ModelComponent();
    }
  }
}
