/*
 * Builds the object graph for the third registration step and hands out its presenter. The builder
 * accepts an optional RegistrationStep3Module, or creates a default one if none is given. The
 * constructor wraps that module's presenter factory in a DoubleCheck provider, so getPresenter
 * calls the module's providePresenter at most once per component.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIRegistrationStep3Component implements IRegistrationStep3Component {
  /**
   * Assigned once in initialize; every getPresenter call on this component goes through this
   * caching wrapper.
   */
  private Provider<IRegistrationStep3FragmentPresenter> providePresenterProvider;

  private DaggerIRegistrationStep3Component(RegistrationStep3Module registrationStep3ModuleParam) {

    initialize(registrationStep3ModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IRegistrationStep3Component create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegistrationStep3Module registrationStep3ModuleParam) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            RegistrationStep3Module_ProvidePresenterFactory.create(registrationStep3ModuleParam));
  }

  @Override
  public IRegistrationStep3FragmentPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private RegistrationStep3Module registrationStep3Module;

    private Builder() {}

    public Builder registrationStep3Module(RegistrationStep3Module registrationStep3Module) {
      // Rejects null, so the default module in build is used only when this setter was never
      // called.
      this.registrationStep3Module = Preconditions.checkNotNull(registrationStep3Module);
      return this;
    }

    public IRegistrationStep3Component build() {
      // Allows create() and a bare builder().build() to work without a supplied module.
      if (registrationStep3Module == null) {
        this.registrationStep3Module = new RegistrationStep3Module();
      }
      return new DaggerIRegistrationStep3Component(registrationStep3Module);
    }
  }
}
