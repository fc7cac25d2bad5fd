/*
 * Supplies registration step one's model without modules or caching: each getModel call constructs
 * a new RegistrationStep1FragmentModel, so separate calls never share a model.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1;

public final class DaggerIRegistrationStep1ModelComponent implements IRegistrationStep1ModelComponent {
  private DaggerIRegistrationStep1ModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep1ModelComponent create() {
    return new Builder().build();
  }

  @Override
  public RegistrationStep1FragmentModel getModel() {
    return new RegistrationStep1FragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    /**
     * The builder has nothing to configure, so this is the same as create().
     */
    public IRegistrationStep1ModelComponent build() {
      return new DaggerIRegistrationStep1ModelComponent();
    }
  }
}
