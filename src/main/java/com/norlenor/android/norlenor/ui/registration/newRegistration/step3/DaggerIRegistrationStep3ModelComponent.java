/*
 * Component with no modules or state: getModel builds a new RegistrationStep3FragmentModel on
 * every call, and the builder only constructs the component.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3;

public final class DaggerIRegistrationStep3ModelComponent implements IRegistrationStep3ModelComponent {
  private DaggerIRegistrationStep3ModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3ModelComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")

  @Override
  public RegistrationStep3FragmentModel getModel() {
    // No provider is kept, so two calls return two distinct models that share no state.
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
