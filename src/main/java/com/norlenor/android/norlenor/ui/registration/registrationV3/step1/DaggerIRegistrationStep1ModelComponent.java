/*
 * Component with no modules or state: getModel builds a new RegistrationStep1FragmentModel on
 * every call, and the builder takes no settings and only constructs the component.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentModel;

public final class DaggerIRegistrationStep1ModelComponent implements IRegistrationStep1ModelComponent {
  private DaggerIRegistrationStep1ModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep1ModelComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")

  @Override
  public RegistrationStep1FragmentModel getModel() {
    // No provider or cache is kept, so two calls return two distinct models, unlike getPresenter
    // in the step-1 presenter component.
    return new RegistrationStep1FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep1ModelComponent build() {
      return new DaggerIRegistrationStep1ModelComponent();
    }
  }
}
