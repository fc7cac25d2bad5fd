/*
 * Implements IAccountVerificationModelComponent by constructing AccountVerificationFragmentModel
 * directly with its no-argument constructor. builder() and create() both end in the private
 * constructor, and the Builder takes no settings.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step4.mvp;


/**
 * Component with no modules or state; getModel builds a new model on every call.
 */
public final class DaggerIAccountVerificationModelComponent implements IAccountVerificationModelComponent {
  private DaggerIAccountVerificationModelComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static IAccountVerificationModelComponent create() {
    return new Builder().build();
  }

  @Override
  public AccountVerificationFragmentModel getModel() {
    // Not cached, so every call yields a fresh model.
    return new AccountVerificationFragmentModel();
  }

  public static final class Builder {
    private Builder() {}

    /**
     * build keeps no state, so one Builder can be built repeatedly, each time giving a separate
     * component.
     */
    public IAccountVerificationModelComponent build() {
      return new DaggerIAccountVerificationModelComponent();
    }
  }
}
