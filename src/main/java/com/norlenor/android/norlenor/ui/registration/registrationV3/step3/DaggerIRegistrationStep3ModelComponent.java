/*
 * Supplies step 3 fragment models without a module or stored state; the Builder has nothing to
 * configure.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentModel;

public final class DaggerIRegistrationStep3ModelComponent implements IRegistrationStep3ModelComponent {
  private DaggerIRegistrationStep3ModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3ModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationStep3FragmentModel getModel() {
    // Not cached: each getModel call creates a separate RegistrationStep3FragmentModel, so two
    // calls never return the same object.
    return new RegistrationStep3FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep3ModelComponent build() {
      return new DaggerIRegistrationStep3ModelComponent();
    }
  }
}
