/*
 * Builds the step-3 component that hands out IRegistrationStep3FragmentPresenter. The builder
 * takes an optional RegistrationStep3Module and falls back to a new one. Initialization wraps the
 * module's provider in DoubleCheck, so every getPresenter call on one component returns the same
 * presenter, made on first request.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep3Component implements IRegistrationStep3Component {
  private Provider<IRegistrationStep3FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep3Component(RegistrationStep3Module registrationStep3ModuleParam) {
    initialize(registrationStep3ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep3Module registrationStep3ModuleParam) {

    // DoubleCheck memoizes the factory: the module's providePresenter runs at most once per
    // component, even with concurrent callers.
    this.providePresenterProvider = DoubleCheck.provider(RegistrationStep3Module_ProvidePresenterFactory.create(registrationStep3ModuleParam));
  }

  @Override
  public IRegistrationStep3FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep3Module registrationStep3Module;

    private Builder() {
    }

    public Builder registrationStep3Module(RegistrationStep3Module registrationStep3Module) {
      // Passing null fails here at once instead of being quietly replaced by the default module in
      // build.
      this.registrationStep3Module = Preconditions.checkNotNull(registrationStep3Module);
      return this;
    }

    public IRegistrationStep3Component build() {
      if (registrationStep3Module == null) {
        // With no module supplied a default is created, so create() and builder().build() give the
        // same wiring.
        this.registrationStep3Module = new RegistrationStep3Module();
      }
      return new DaggerIRegistrationStep3Component(registrationStep3Module);
    }
  }
}
