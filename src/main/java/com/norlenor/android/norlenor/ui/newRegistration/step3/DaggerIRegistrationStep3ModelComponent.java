/*
 * Supplies the third registration step's model with no module or cached state. Each getModel call
 * constructs a new RegistrationStep3FragmentModel, so two calls on one component return two
 * distinct objects.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3;

public final class DaggerIRegistrationStep3ModelComponent implements IRegistrationStep3ModelComponent {
  /**
   * The builder carries no settings, so its argument is not read.
   */
  private DaggerIRegistrationStep3ModelComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3ModelComponent create() {
    return builder().build();
  }

  @Override
  public RegistrationStep3FragmentModel getModel() {
    return new RegistrationStep3FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep3ModelComponent build() {
      return new DaggerIRegistrationStep3ModelComponent(this);
    }
  }
}
