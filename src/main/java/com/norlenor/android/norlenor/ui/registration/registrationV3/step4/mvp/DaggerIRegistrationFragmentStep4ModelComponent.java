/*
 * Step 4 model component that keeps no state. Its builder takes no modules, and each getModel()
 * call constructs a new RegistrationFragmentStep4Model, so two calls never return the same object.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp;

public final class DaggerIRegistrationFragmentStep4ModelComponent implements IRegistrationFragmentStep4ModelComponent {
  private DaggerIRegistrationFragmentStep4ModelComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationFragmentStep4ModelComponent create() {
    return new Builder().build();
  }

  /**
   * Nothing is cached, unlike the presenter component's DoubleCheck provider.
   */
  @Override
  public RegistrationFragmentStep4Model getModel() {
    return new RegistrationFragmentStep4Model();
  }

  public static final class Builder {
    private Builder() {
    }

    public IRegistrationFragmentStep4ModelComponent build() {
      return new DaggerIRegistrationFragmentStep4ModelComponent(this);
    }
  }
}
