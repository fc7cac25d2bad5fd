/*
 * Supplies the first registration step's model without a module or cached state. Each getModel
 * call constructs a new RegistrationStep1FragmentModel, so two calls on one component return two
 * distinct objects.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1;

public final class DaggerIRegistrationStep1ModelComponent implements IRegistrationStep1ModelComponent {
  /**
   * The builder carries no settings, so its argument is not read.
   */
  private DaggerIRegistrationStep1ModelComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep1ModelComponent create() {
    return builder().build();
  }

  @Override
  public RegistrationStep1FragmentModel getModel() {
    return new RegistrationStep1FragmentModel();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationStep1ModelComponent build() {
      return new DaggerIRegistrationStep1ModelComponent(this);
    }
  }
}
