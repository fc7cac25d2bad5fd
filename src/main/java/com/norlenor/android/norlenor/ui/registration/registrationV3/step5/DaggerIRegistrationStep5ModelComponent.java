/*
 * Step 5 model component that keeps no state. Its builder takes no modules, and each getModel()
 * call constructs a new RegistrationStep5FragmentModel, so repeated calls never return the same
 * object.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp.RegistrationStep5FragmentModel;

public final class DaggerIRegistrationStep5ModelComponent implements IRegistrationStep5ModelComponent {
  private DaggerIRegistrationStep5ModelComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep5ModelComponent create() {
    return new Builder().build();
  }

  /**
   * Nothing is cached, unlike the step 5 presenter component, which keeps its first presenter.
   */
  @Override
  public RegistrationStep5FragmentModel getModel() {
    return new RegistrationStep5FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep5ModelComponent build() {
      return new DaggerIRegistrationStep5ModelComponent(this);
    }
  }
}
