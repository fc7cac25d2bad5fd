/*
 * Supplies RegistrationFragmentModel objects through a component that has no modules and no state;
 * create is shorthand for builder().build().
 */
package com.norlenor.android.norlenor.ui.registration;

import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel;

public final class DaggerIRegistrationModelComponent implements IRegistrationModelComponent {
  private DaggerIRegistrationModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationFragmentModel getModel() {
    // A new model on every call, so two callers never share one.
    return new RegistrationFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    public IRegistrationModelComponent build() {
      return new DaggerIRegistrationModelComponent();
    }
  }
}
