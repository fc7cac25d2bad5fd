/*
 * Supplies step 2-to-3 fragment models; it holds no module or state, and the Builder only calls
 * the private constructor.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check;

import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.RegistrationStep2to3FragmentModel;

public final class DaggerRegistrationStep2to3ModelComponent implements RegistrationStep2to3ModelComponent {
  private DaggerRegistrationStep2to3ModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static RegistrationStep2to3ModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationStep2to3FragmentModel getModel() {
    // Each getModel call constructs a new model, so callers that need one shared model must keep
    // the reference themselves.
    return new RegistrationStep2to3FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public RegistrationStep2to3ModelComponent build() {
      return new DaggerRegistrationStep2to3ModelComponent();
    }
  }
}
